/*
 * One sign-out record with its status and nested sign list.
 */
package com.brivofen.ioc.ui.fairyland

import androidx.annotation.Keep

@Keep

data class CourseSignOut(
    val createTime: String,
    val id: Long,
    val signList: List<Sign>,
    val status: Int
)
