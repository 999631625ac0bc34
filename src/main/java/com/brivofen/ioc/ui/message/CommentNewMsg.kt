package com.brivofen.ioc.ui.message

import androidx.annotation.Keep

/**
 * type is var because the activity overwrites it after loading, and the value picks the row's icon
 * and click target.
 */
@Keep
data class CommentNewMsg(
    val createTime: Long = 0L,
    val msgCount: Int = 0,//消息数量
    var type: Int = 0,//消息类型 0系统信息 1点赞 2评论回复
    val content: String? = null//最新消息内容
)
