/*
 * Wraps a nullable list of LableListItem; Keep stops shrinking from renaming it.
 */
package com.brivofen.ioc.ui.publish

import androidx.annotation.Keep

@Keep
data class LableList(
    val lableList: List<LableListItem>?
)
