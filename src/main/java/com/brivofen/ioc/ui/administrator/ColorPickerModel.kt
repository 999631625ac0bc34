/*
 * One selectable color: its number string, id, name and deleted flag.
 */
package com.brivofen.ioc.ui.administrator

import androidx.annotation.Keep

@Keep
data class ColorPickerModel(
    val colorNumber: String,
    val id: Long,
    val isDel: Boolean,
    val name: String
)
