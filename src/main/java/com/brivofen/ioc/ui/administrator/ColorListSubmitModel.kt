/*
 * Submits color settings in three optional lists for member rights, points and experience.
 */
package com.brivofen.ioc.ui.administrator

import androidx.annotation.Keep

@Keep
data class ColorListSubmitModel(
    val memRightList: List<ColorSubmitModel>?=null,
    val memPointList: List<ColorSubmitModel>?=null,
    val memExpList: List<ColorSubmitModel>?=null
)
