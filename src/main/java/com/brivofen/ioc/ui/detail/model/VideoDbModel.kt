package com.brivofen.ioc.ui.detail.model

import androidx.annotation.Keep
import com.brivofen.ioc.App
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

@Entity
@Keep
data class VideoDbModel(
        //视频
        var contentId: Long = 0,
        var contentType: Int = 0, //内容类型
        var videoUrl: String = "",
        var title: String = "",
        var coverImgUrl: String = ""
) : Serializable {

    /**
     * ObjectBox treats an id of 0 as not yet stored, and put assigns a new one here.
     */
    @Id
    var mId: Long = 0 //数据表主键ID

    var fileSize: Int = 0

    var cacheSize: Int = 0

    var downloadTaskId: Int = 0

    var status: Int = 0

    var isChecked: Boolean = false  //删除状态下是否被选中


    var filePath: String = "" //视频存储路径


    /**
     * 删除数据库数据
     */
    fun deleteInDb() {
        // Needs App.app and its BoxStore to be set; if either is null this throws.
        App.app!!.boxStore!!.boxFor(VideoDbModel::class.java).remove(mId)
    }

    /**
     * 保存数据库数据
     */
    fun saveToDb(): Long {
        // Returns the row id, and the first put also writes it into mId.
        return App.app!!.boxStore!!.boxFor(VideoDbModel::class.java).put(this)
    }

}
