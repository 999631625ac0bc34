/*
 * Holds one viewing-history entry and derives display text from its duration and watched point;
 * isChecked is outside the constructor, so equals and copy ignore it.
 */
package com.brivofen.ioc.ui.mine

import android.text.TextUtils
import androidx.annotation.Keep
import app.util.DurationFormatter
import app.util.TimeFormatUtil

@Keep
data class HistoryListItem(
    val imgUrl: String = "",
    val videoDuration: String = "0",
    val createTime: String = "",
    val historyId: Long = 0L,
    val contentId: Long = 0L,
    val videoWatchedPoint: Int = 0,
    val mediaType: Int = 0,
    val viewTimeStamp: Long = 0L,
    val title: String = "",
) {
    var isChecked = false

    fun getVideoDurationStr(): CharSequence {
        return if (TextUtils.isEmpty(videoDuration)) "" else DurationFormatter.formatDuration(videoDuration.toInt())
    }

    fun getViewStr(): CharSequence {
        // Empty, non-numeric or non-positive durations give empty text; with duration "600",
        // watched point 150 gives the percent label and 600 or more the finished label.
        return if ((videoDuration.toIntOrNull() ?: 0) <= 0) "" else {
            if (videoDuration.toInt() > videoWatchedPoint) {
                "观看至${TimeFormatUtil.formatPercent(videoWatchedPoint, videoDuration.toInt())}%"
            } else {
                "观看完成"
            }
        }
    }
}
