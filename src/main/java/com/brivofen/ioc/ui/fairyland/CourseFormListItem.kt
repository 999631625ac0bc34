/*
 * Holds one course form field, its label with a colon appended, and an observable entered value.
 */
package com.brivofen.ioc.ui.fairyland

import androidx.annotation.Keep
import androidx.databinding.ObservableField

@Keep
data class CourseFormListItem(val id: Long = 0, val courseId: Long = 0, val formField: String = "") {
    val _formField : String
        get() = formField + "："
    val content: ObservableField<String> = ObservableField<String>()
}
