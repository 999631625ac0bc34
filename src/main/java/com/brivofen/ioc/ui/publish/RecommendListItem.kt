/*
 * Holds one recommended list entry; every field has a default, so it can be built without
 * arguments.
 */
package com.brivofen.ioc.ui.publish

import androidx.annotation.Keep

@Keep
data class RecommendListItem(
    val isRecommend: Boolean = false,
    val createUserId: Long = 0L,
    val createTime: String = "",
    val searchTimes: Int = 0,
    val contentId: Long = 0L,
    val name: String = "",
    val id: Long = 0L
)
