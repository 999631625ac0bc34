/*
 * Holds one form field's name, numeric id and value.
 */
package com.brivofen.ioc.ui.fairyland

import androidx.annotation.Keep

@Keep
data class Sign(
    val formField: String,
    val formFieldId: Long,
    val formFieldValue: String
)
