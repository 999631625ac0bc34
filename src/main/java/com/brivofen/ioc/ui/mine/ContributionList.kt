/*
 * Wraps the contributions list; @Keep stops shrinking from removing or renaming it.
 */
package com.brivofen.ioc.ui.mine

import androidx.annotation.Keep

@Keep
data class ContributionList(
    val contentList: List<ContributionItem>
)
