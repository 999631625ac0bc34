/*
 * Carries a form field id, a nullable value and a formField string, each with a default.
 */
package com.brivofen.ioc.ui.fairyland

import androidx.annotation.Keep

@Keep
data class FormSignListItem(
    var formFieldId: Long = 0L,
    var formFieldValue: String? = null,
    var formField: String = ""
)
