/*
 * Immutable pair of article and video counts, kept intact under shrinking by @Keep.
 */
package com.brivofen.ioc.ui.publish

import androidx.annotation.Keep

@Keep
data class ContentNum(
    val articleNum: Int,
    val videoNum: Int
)
