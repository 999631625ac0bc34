/*
 * Holds one observation record with title, content, links and creation times; being Serializable,
 * it can travel in Intent extras or Bundles.
 */
package com.brivofen.ioc.ui.fairyland

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ObservationDetail(
    val createTime: String = "",
    val shortUrl: String = "",
    val url: String = "",
    val strCreateTime: String = "",
    val id: Long = 0L,
    val title: String = "",
    val isDel: Boolean = false,
    val userId: Long = 0L,
    val content: String = ""
) : Serializable
