/*
 * Holds one index-page content item as a serializable data class whose fields all default to zero,
 * an empty string or null. Its methods turn the raw fields into display text: view and comment
 * counts go through TimeFormatUtil.formatCount, the video duration goes through DurationFormatter,
 * and the forum and category names are joined into one tag span.
 */
package com.brivofen.ioc.ui.index_page

import android.text.TextUtils
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import app.util.DurationFormatter
import app.util.TimeFormatUtil
import com.brivofen.ioc.App
import com.brivofen.ioc.R
import com.brivofen.ioc.ui.publish.PublishSubmitModel
import me.gujun.android.span.image
import me.gujun.android.span.span
import java.io.Serializable

/**
 * Keeps code shrinking from renaming or removing this class, so its field names stay as declared.
 */
@Keep
data class IndexContentDetailsItem(
        val createUserId: Long = 0,
        val lableName: String = "",
        val contentId: Long = 0,
        var mediaType: Int = 0,
        val briefIntroduction : String = "",
        val title  : String = "",
        val categoryName: String = "",
        val content: String = "",
        val url: String = "",
        val commentNum: Int = 0,
        val coverImgUrl: String = "",
        val imgUrl: String = "",
        val videoDuration: String = "",
        val viewNum: Int = 0,
        val headImgUrl: String = "",
        val videoUrl: String = "",
        val forumName: String = "",
        val nickname: String = "",
        val keyword: String = "",
        var topicType: Int? = null,
        var likeTopicType: Int? = null,
        var commentTopicType: Int? = null,
        val contentType: Int = 0,
        val username: String = ""
)  : Serializable {

    fun asPubulishMode() : PublishSubmitModel {
        return PublishSubmitModel()
    }

    fun getViewNumStr(): CharSequence {
        // The count is turned into a string before formatting, so formatCount receives, for
        // example, "0" for a default item.
        return TimeFormatUtil.formatCount(viewNum.toString())
    }

    fun getCommentNumStr(): CharSequence {
        return TimeFormatUtil.formatCount(commentNum.toString())
    }

    // Forum name and category name joined by an icon; if one is blank, only the other is shown
    fun getTagStr(): CharSequence {
        return if (forumName.isBlank()) categoryName
        else if (categoryName.isBlank()) forumName
        else {
            span {
                span(forumName)
                span {
                    // Both the app instance and the drawable are force-unwrapped, so either being
                    // null throws NullPointerException.
                    image(ContextCompat.getDrawable(App.getAppInstance()!!.applicationContext, R.drawable.icon_eyes_solid)!!)
                }
                span(categoryName)
            }
        }
    }

    fun getVideoDurationStr():CharSequence{
        // An empty duration gives an empty string; otherwise the text must parse as an integer,
        // for example "95" becomes 95, and non-numeric text throws NumberFormatException.
        return if(TextUtils.isEmpty(videoDuration)) "" else DurationFormatter.formatDuration(videoDuration.toInt())
    }
}
