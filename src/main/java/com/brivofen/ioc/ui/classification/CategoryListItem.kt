/*
 * One category cell's data. It is `Serializable` so it can be passed as an intent extra.
 */
package com.brivofen.ioc.ui.classification

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CategoryListItem(
    val imgUrl: String = "",
    val categoryName: String = "",
    val categoryId: Long = 0
) : Serializable
