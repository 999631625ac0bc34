/*
 * Wraps a nullable list of FavorListItem entries, so callers must handle null.
 */
package com.brivofen.ioc.ui.mine

import androidx.annotation.Keep

@Keep
data class FavorList(
    val favorList: List<FavorListItem>?
)
