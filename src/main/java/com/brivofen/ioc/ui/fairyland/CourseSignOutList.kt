/*
 * Response wrapper that holds the course's sign-out records.
 */
package com.brivofen.ioc.ui.fairyland

import androidx.annotation.Keep

@Keep

data class CourseSignOutList(
    val courseSignOutList: List<CourseSignOut>
)
