package app.util

import android.util.Log

/**
 * With level 4, both checks fail, so debug and info never log.
 */
private val level=4
private const val DEBUG=2
private const val INFO =3

fun debug(tag:String,msg:String?){
    if(level<= DEBUG) {
        Log.d(tag, msg.toString())
    }
}

fun info(tag: String, msg:String?){
    if(level<= INFO) {
        Log.i(tag,msg.toString())
    }
}

/** Callers reach these helpers through the file's name, as an object. */
object LogUtil {
    fun debug(tag: String, msg: String?) = app.util.debug(tag, msg)
    fun info(tag: String, msg: String?) = app.util.info(tag, msg)
}
