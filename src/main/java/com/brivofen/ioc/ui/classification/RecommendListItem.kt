/*
 * Immutable record for one recommended search entry, with defaults for every field.
 */
package com.brivofen.ioc.ui.classification

import androidx.annotation.Keep

@Keep
data class RecommendListItem(
    val isRecommend: Boolean = false,
    val createUserId: Long = 0,
    val createTime: String = "",
    val searchTimes: Int = 0,
    val contentId: Long = 0,
    val name: String = "",
    val id: Long = 0L
)
