/*
 * Pairs a keyword name with its id, defaulting to empty and 0.
 */
package com.brivofen.ioc.ui.publish

import androidx.annotation.Keep

@Keep
data class KeywordListParamsItem(
    var name: String = "",
    var id: Long = 0
)
