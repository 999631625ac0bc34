/*
 * One search history record with its words and ids. Each field has a default, so the class can be
 * built with no arguments.
 */
package com.brivofen.ioc.ui.classification

import androidx.annotation.Keep

@Keep
data class HistoryListItem(
    val keywordId: Long = 0,
    val createTime: String = "",
    val searchWords: String = "",
    val id: Long = 0,
    val userId: Long = 0
)
