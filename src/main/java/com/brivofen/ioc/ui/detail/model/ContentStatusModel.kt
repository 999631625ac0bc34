/*
 * Groups a content item's comment total and comment list with optional share and author details
 * and two mutable topic-type fields.
 */
package com.brivofen.ioc.ui.detail.model

import androidx.annotation.Keep

@Keep
data class ContentStatusModel(
    val totalCommentNum: Int = 0,
    val commentList: List<CommentListItem>?,
    val shareDetail: ShareDetail? = null,
    var likeTopicType: Int? = null,
    var commentTopicType: Int? = null,
    val authorDetail: AuthorDetail? = null
)
