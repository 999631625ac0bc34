/*
 * Carries the fields of a piece of shared content; every field is required, since none has a
 * default.
 */
package com.brivofen.ioc.ui.detail.model

import androidx.annotation.Keep

@Keep
data class ShareModel(
    val contentType: Int,
    val createTime: String,
    val description: String,
    val imgUrl: String,
    val title: String,
    val url: String
)
