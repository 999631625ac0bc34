/*
 * Holds one reply in a comment detail list; every field has a default, so it can be created
 * without arguments and stored through Java serialization.
 */
package com.brivofen.ioc.ui.detail.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ReplyCommentDetailListItem(
    val createTime: Long = 0,
    val replyEdCommentId: Long = 0,
    val nickname: String = "",
    val headImgUrl: String = "",
    val commentId: Long = 0,
    val userId: Long = 0,
    val content: String = "",
    val username: String = ""
) : Serializable
