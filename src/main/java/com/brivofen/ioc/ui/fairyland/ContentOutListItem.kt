/*
 * Serializable id, title and content triple whose var fields can be edited in place.
 */
package com.brivofen.ioc.ui.fairyland

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ContentOutListItem(
    var id: Long = 0L,
    var title: String = "",
    var content: String = ""
) : Serializable
