/*
 * Describes one forum entry. Every field has a non-null default, such as 0 or an empty string, so
 * ForumListItem() needs no arguments.
 */
package com.brivofen.ioc.ui.index_page

import androidx.annotation.Keep

@Keep
data class ForumListItem(
    val isUse: Boolean = false,
    val createUserId: Long = 0,
    val createTime: String = "",
    val name: String = "",
    val description: String = "",
    val id: Long = 0,
    val isDel: Boolean = false
)
