/*
 * Pairs the recommended and history entries for search, where either list may be null.
 */
package com.brivofen.ioc.ui.classification

import androidx.annotation.Keep

@Keep
data class SearchTags(
    val recommendList: List<RecommendListItem>?,
    val historyList: List<HistoryListItem>?
)
