/*
 * Holds one contributed item's fields and derives display text from them on every read: counts
 * through a shared count formatter, creation time through a date pattern, and status as a coloured
 * span. The tag depends on requestType, which callers set before reading tagType. requestType and
 * shareSheet sit in the class body, so equals, hashCode, toString and copy ignore them, and a copy
 * has requestType 2 again.
 */
package com.brivofen.ioc.ui.mine

import android.text.TextUtils

import androidx.annotation.Keep

import com.brivofen.ioc.App
import com.brivofen.ioc.R
import com.brivofen.ioc.ui.detail.ShareBottomSheetFragment

import app.util.DurationFormatter
import app.util.TimeFormatUtil
import com.xuexiang.xutil.data.DateUtils

import me.gujun.android.span.Span

@Keep
data class ContributionItem(
    val briefIntroduction: String,
    val categoryId: Long,
    val categoryName: String,
    val commentNum: Int,
    val content: String,
    val contentId: Long,
    val contentType: Int,
    val coverImgUrl: String,
    val createUserId: Long,
    val forumId: Long,
    val forumName: String,
    val username: String = "",
    val imgUrl: String,
    val isLike: Boolean,
    val keyword: String,
    val lableName: String,
    val likeNum: Int,
    val mediaType: Int,
    val shareNum: Int,
    val status: Int,
    val title: String,
    val url: String,
    val videoDuration: Int,
    val createTime: Long,
    val videoUrl: String,
    val viewNum: Int,
    val isHot: Boolean,
    val isFine: Boolean
) {
    val createTimeft: CharSequence
        get() = DateUtils.millis2String(createTime, DateUtils.yyyyMMddHHmm.get())
    val commentNumStr: CharSequence
        get() = TimeFormatUtil.formatCount(commentNum.toString())
    val likeNumStr: CharSequence
        get() = TimeFormatUtil.formatCount(likeNum.toString())
    val shareNumStr: CharSequence
        get() = TimeFormatUtil.formatCount(shareNum.toString())
    /**
     * Returns 1 for hot, 2 for recommended and 3 for no tag. For example, requestType 1 with
     * isFine true gives 2, while requestType 0 looks only at isHot and ignores isFine.
     */
    val tagType: Int
        get() = when (requestType) {
            0 -> {
                if (isHot) 1 //热门
                else 3//其他
            }
            1 -> {
                if (isFine) 2 //推荐
                else 3//其他
            }
            else ->{
                3//其他
            }
        } //标签
    /**
     * Status values 1 to 4 map to fixed labels and colours. Any other value, such as 0, shows the
     * listed label in colorPrimary, and a null App instance makes the !! throw.
     */
    val statusStr: CharSequence
        get() = when (status) {
            1 -> Span("等待审核") {
                textColor = App.getAppInstance()!!.resources.getColor(R.color.color_audit_waiting)
            }
            2 -> Span("审核通过") { textColor = App.getAppInstance()!!.resources.getColor(R.color.color_passed) }
            3 -> Span("审核未通过") { textColor = App.getAppInstance()!!.resources.getColor(R.color.color_audit_panel) }
            4 -> Span("已下架") { textColor = App.getAppInstance()!!.resources.getColor(R.color.color_audit_off) }
            else ->
                Span("已上架") { textColor = App.getAppInstance()!!.resources.getColor(R.color.colorPrimary) }
        }
    val viewNumStr: CharSequence
        get() = TimeFormatUtil.formatCount(viewNum.toString())
    val videoDurationStr: CharSequence
        get() = if (TextUtils.isEmpty(videoDuration.toString()))
            ""
        else
            DurationFormatter.formatDuration(videoDuration)
    @Transient var shareSheet: ShareBottomSheetFragment? = null
    /**
     * 标签依据：0 时看 isHot，1 时看 isFine，默认 2 不显示这两种标签
     */
    var requestType = 2

}
