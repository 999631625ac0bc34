/*
 * Course record with nested form items plus image, link, code and text fields; it is not
 * Serializable.
 */
package com.brivofen.ioc.ui.fairyland

import androidx.annotation.Keep

/**
 * courseFormList has no default, so every caller must pass it, though null is allowed.
 */
@Keep
data class CourseDetail(
    val courseFormList: List<CourseFormListItem>?,
    val imgUrl: String = "",
    val url: String = "",
    val thumbImgUrl: String = "",
    val courseCode: String = "",
    val description: String = "",
    val id: Long = 0,
    val title: String = "",
    val content: String = "",
    val status: Int = 0
)
