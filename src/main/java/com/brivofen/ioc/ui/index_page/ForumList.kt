/*
 * Wraps a nullable forumList, so a null list and an empty list are separate cases for callers.
 */
package com.brivofen.ioc.ui.index_page

import androidx.annotation.Keep

@Keep
data class ForumList(
    val forumList: List<ForumListItem>?
)
