/*
 * Serializable pick result passed via Intent extras; transient isChecked is skipped during
 * serialization.
 */
package com.brivofen.ioc.ui.publish

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class TagRequestModel(
    val description: String,
    val id: Long,
    val name: String
): Serializable {
    @Transient
    var isChecked = false
}
