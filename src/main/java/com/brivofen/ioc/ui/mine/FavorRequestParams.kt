/*
 * Mutable pair of a size and a favor id, both defaulting to zero.
 */
package com.brivofen.ioc.ui.mine

import androidx.annotation.Keep

@Keep
data class FavorRequestParams(
    var favorSize: Int = 0,
    var lastFavorId: Long = 0
)
