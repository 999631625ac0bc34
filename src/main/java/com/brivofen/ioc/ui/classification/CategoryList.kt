/*
 * Holds the category list response; the list may be null.
 */
package com.brivofen.ioc.ui.classification

import androidx.annotation.Keep

@Keep
data class CategoryList(
    val categoryList: List<CategoryListItem>?
)
