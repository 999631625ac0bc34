/*
 * Holds mutable like, favourite and comment state for a shared item's detail view; both topic
 * types stay null until assigned.
 */
package com.brivofen.ioc.ui.detail.model

import androidx.annotation.Keep

@Keep
data class ShareDetail(
    var commentNum: Int = 0,
    var isLike: Boolean = false,
    var isFavor: Boolean = false,
    var briefIntroduction: String = "",
    var title: String = "",
    var likeTopicType: Int? = null,
    var commentTopicType: Int? = null,
    var likeNum: Int = 0
)
