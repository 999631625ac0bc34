/*
 * Holds a course id with its list of form sign items.
 */
package com.brivofen.ioc.ui.fairyland

import androidx.annotation.Keep

@Keep
data class   CourseSignModel (
    var formSignList: ArrayList<FormSignListItem> = arrayListOf(),
    var courseId: Long = 0L
)
