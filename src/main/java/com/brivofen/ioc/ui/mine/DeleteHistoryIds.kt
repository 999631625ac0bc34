/*
 * Holds a list of history ids, empty and mutable by default.
 */
package com.brivofen.ioc.ui.mine

import androidx.annotation.Keep

@Keep
data class DeleteHistoryIds(
    val historyIds: ArrayList<Long> = ArrayList()
)
