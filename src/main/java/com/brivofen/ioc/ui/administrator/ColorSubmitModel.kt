/*
 * One color setting row, where every field is nullable and starts as null.
 */
package com.brivofen.ioc.ui.administrator

import androidx.annotation.Keep

@Keep
data class ColorSubmitModel(
    var colorId: Long? = null,
    var id: Long? = null,
   //等级
   var level: Int? = null,
   //每日上限
   var dailyToplimit: Int? = null,
   var getValue: Int? = null
)
