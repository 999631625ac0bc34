/*
 * Serializable comment model whose methods derive display text from its fields: a count of the
 * attached replies, a total-reply label from totalReplyNum, and "nickname:content" strings for the
 * first two replies.
 */
package com.brivofen.ioc.ui.detail.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CommentListItem(
    var topicType: Int? = null,
    var commentTopicType: Int? = null,
    var likeTopicType: Int? = null,
    val headImgUrl: String? = null,
    val createTime: Long = 0L,
    val replyEdCommentId: Long = 0,
    val totalReplyNum: Int = 0,
    val nickname: String = "",
    val colorName: String = "",
    val colorNumber: String,
    var contentId: Long? = null,
    val commentId: Long = 0,
    val replyCommentDetailList: List<ReplyCommentDetailListItem>?,
    val userId: Long = 0,
    val content: String = "",
    var likeNum: Int = 0,
    var isLike: Boolean = false,
    val username: String = ""
) : Serializable {


    /**
     * Counts only the replies held in replyCommentDetailList, so a null list gives 0.
     */
    fun getReplyCount(): Int {
        return replyCommentDetailList?.size ?: 0
    }

    /**
     * Uses totalReplyNum, not the list size, so a total of 12 appears in the label even when only
     * two replies are attached.
     */
    fun getMoreReplyStr(): CharSequence {
        return "共${totalReplyNum}条回复"
    }

    /**
     * Returns an empty string when the list is null or empty.
     */
    fun getReplyStr1(): CharSequence {
        if ((replyCommentDetailList?.size ?: 0) >= 1) {
            val item = replyCommentDetailList!![0]
            return "${item.nickname}:${item.content}"
        }
        return ""
    }

    /**
     * Needs at least two replies, so with exactly one reply it returns empty while getReplyStr1
     * still shows that reply.
     */
    fun getReplyStr2(): CharSequence {
        if ((replyCommentDetailList?.size ?: 0) >= 2) {
            val item = replyCommentDetailList!![1]
            return "${item.nickname}:${item.content}"
        }
        return ""
    }
}
