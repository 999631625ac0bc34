/*
 * Groups history items into four nullable lists, so each list needs a null check.
 */
package com.brivofen.ioc.ui.mine

import androidx.annotation.Keep

@Keep
data class HistoryList(
    val historyList: List<HistoryListItem>?,
    val todayList: List<HistoryListItem>?,
    val yesterdayList: List<HistoryListItem>?,
    val earlierList: List<HistoryListItem>?
)
