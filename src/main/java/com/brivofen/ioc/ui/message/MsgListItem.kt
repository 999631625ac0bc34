/*
 * Holds one message row as received, with defaults for absent fields, and formats its send time
 * for display.
 */
package com.brivofen.ioc.ui.message

import androidx.annotation.Keep
import app.util.TimeFormatUtil
import com.xuexiang.xutil.data.DateUtils

@Keep
data class MsgListItem(

    val topicId: Long = 0L,
    val contentId: Long = 0L,
    val resourceUrl: String = "",
    val content: String = "",
    val msgId:Long=0,
    val title: String = "",
    val nickname: String="",
    val headImgUrl: String ="",
    val sendTime: Long = 0,
    val mediaType: Int = 0,
    val topicType: Int = 0,
    val url: String = ""
){
    /**
     * Formats sendTime as epoch milliseconds, using the month-day-time pattern supplied by
     * TimeFormatUtil.
     */
    fun getDateStr():CharSequence{
        return DateUtils.millis2String(sendTime, TimeFormatUtil.getMonthDayTimeFormat().get())
    }
}
