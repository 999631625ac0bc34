/*
 * Holds one favorite entry with defaults for every field, plus helpers that turn the raw duration
 * and view count into display text.
 */
package com.brivofen.ioc.ui.mine

import android.text.TextUtils
import androidx.annotation.Keep
import app.util.DurationFormatter
import app.util.TimeFormatUtil

@Keep
data class FavorListItem(
    val imgUrl: String = "",
    val title: String = "",
    val viewTimes: Int = 0,
    val videoDuration: String = "0",
    val contentId: Long = 0,
    val mediaType: Int = 0,
    val favorId: Long = 0,
) {
    fun getVideoDurationStr(): CharSequence {
        // Empty duration gives empty text; otherwise toInt throws on non-numeric text.
        return if (TextUtils.isEmpty(videoDuration)) {
            ""
        } else DurationFormatter.formatDuration(videoDuration.toInt())
    }

    fun getViewNumStr(): CharSequence {
        return TimeFormatUtil.formatCount(viewTimes.toString())
    }
}
