/*
 * Holds one entry of the dynamic feed as a serializable data class. Every constructor field has a
 * default, so an item can be built from any subset of values.
 */
package com.brivofen.ioc.ui.dynamic

import androidx.annotation.Keep

import com.brivofen.ioc.ui.detail.ShareBottomSheetFragment

import java.io.Serializable

@Keep
data class DynamicListItem(val commentNum:Int=0,// 评论数量
                           val imgUrl:String="",//封面
                           val dynamicId:Long=0,//动态id
                           val headImgUrl:String = "",// 头像
                           val createTime: String = "",//动态发表时间
                           val contentDesc:String = "",// 内容描述
                           val createTimeStamp:Long = 0,// 动态发表时间戳
                           val nickname:String = "",// 动态昵称
                           val title:String = "",
                           val type:Int = 0,
                           val contentType:Int = 0,
                           val sourceType: Int? = null,
                           val sourceId: Long = 0L,
                           val mediaType: Int = 0,
                           val commentTopicType: Int = 0,
                           val likeTopicType: Int = 0,
                           val url:String="",
                           var isLike: Boolean = false,
                           var likeNum: Int = 0): Serializable
{
    // 分享底部栏
    @Transient
    var shareSheet: ShareBottomSheetFragment? = null

}
