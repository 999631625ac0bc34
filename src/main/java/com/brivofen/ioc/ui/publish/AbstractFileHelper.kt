/*
 * Stores one object of type T as JSON in a single file at the given path, using one lazily created
 * Gson. readFile yields null when the file does not exist, and writeFile overwrites the file, or
 * deletes it through deleteComplete when the serialized text is blank.
 */
package com.brivofen.ioc.ui.publish

import app.publish.file.deleteComplete
import com.google.gson.Gson
import java.io.File

abstract class AbstractFileHelper<T,SAVE_ITEM>(filePath:String ,clazz:Class<T>){
    private val filePath: String
    protected var file:File
    val clazz: Class<T>
    private val mGson: Gson by lazy {
        Gson()
    }
    init {
       this.filePath = filePath
       this.file = File(filePath)
       this.clazz=clazz
    }
    fun readFile():T?{
        if(!file.exists()) return null
        return mGson.fromJson<T>( file.readText(),clazz)
    }
    fun deleteFile(){
        file?.let {
            it?.deleteComplete()
        }
    }
    fun writeFile(obj:T?){
        val text=mGson.toJson(obj)
        if(text.isBlank()) file.deleteComplete()
        else
        file.writeText(text)

    }


}
