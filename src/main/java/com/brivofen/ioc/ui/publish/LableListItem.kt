/*
 * One label record: use, recommend and delete flags, ids, name, description, video count, and
 * creation time as text.
 */
package com.brivofen.ioc.ui.publish

import androidx.annotation.Keep

@Keep
data class LableListItem(
    val isUse: Boolean = false,
    val isRecommend: Boolean = false,
    val createUserId: Long = 0,
    val createTime: String = "",
    val contentId: Long = 0,
    val name: String = "",
    val videoNums: Int = 0,
    val description: String = "",
    val id: Long = 0,
    val isDel: Boolean = false
)
