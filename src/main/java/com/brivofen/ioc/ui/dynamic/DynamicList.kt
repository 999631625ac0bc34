/*
 * Wraps a nullable list of DynamicListItem entries, and @Keep keeps it through code shrinking.
 */
package com.brivofen.ioc.ui.dynamic

import androidx.annotation.Keep

@Keep
data class DynamicList(
        val dynamicList: List<DynamicListItem>?
)
