/*
 * Immutable, serializable banner entry holding image links, target URL, text, sort order and audit
 * fields, each defaulted to empty, zero or false.
 */
package com.brivofen.ioc.ui.fairyland

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BannerItemModel(
    val isUse: Boolean = false,
    val thumbImgUrl: String = "",
    val createUserId: Long = 0,
    val shortUrl: String = "",
    val canShare: Boolean = false,
    val modifyUserId: Int = 0,
    val description: String = "",
    val sort: Int = 0,
    val title: String? = null,
    val content: String = "",
    val url: String = "",
    val imgUrl: String = "",
    val modifyTime: String = "",
    val createTime: String = "",
    val id: Long = 0,
    val contentType: String = "",
    val isDel: Boolean = false
) : Serializable
