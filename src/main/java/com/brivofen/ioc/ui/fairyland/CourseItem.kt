/*
 * Holds one course record plus derived label text for list rows: a date range built from the two
 * timestamps, a sign-up button caption with the count, and a status label. Being Serializable lets
 * a whole item travel as an Intent extra.
 */
package com.brivofen.ioc.ui.fairyland

import androidx.annotation.Keep
import app.util.TimeFormatUtil
import java.io.Serializable

/**
 * Every property has a default, so an instance built with no arguments holds empty strings, zeros
 * and false.
 */
@Keep
data class CourseItem(
        val thumbImgUrl: String = "",
        val createUserId: Long = 0,
        val shortUrl: String = "",
        val courseCode: String = "",
        val canShare: Boolean = false,
        val modifyUserId: Long = 0,
        val description: String = "",
        val title: String = "",
        val url: String = "",
        val content: String = "",
        val autoStart: Boolean = false,
        val imgUrl: String = "",
        val modifyTime: String = "",
        val startTimeStamp: Long = 0,
        val createTime: String = "",
        val autoEnd: Boolean = false,
        val endTimeStamp: Long = 0,
        val startTime: String = "",
        val id: Long = 0,
        val endTime: String = "",
        val contentType: Int = 0,
        val signSum: Int = 0,
        val status: Int = 0
) : Serializable {
    /**
     * Formats both timestamps and joins them with a hyphen; a zero timestamp is still formatted
     * rather than skipped.
     */
    val dateDurationStr: CharSequence
        get() = TimeFormatUtil.formatDateLabel(startTimeStamp) + "-" + TimeFormatUtil.formatDateLabel(endTimeStamp)

    val ibCheckSignNum: CharSequence
        get() = "查看报名 ($signSum)"

    /**
     * Only codes 1 and 2 get their own labels; 0, 3 or any other value falls through to the
     * finished label.
     */
    val statusStr: CharSequence
        get() = when (status){
            1 -> "预热中"
            2 -> "火热报名中"
            else -> "圆满结束"
        }
}
