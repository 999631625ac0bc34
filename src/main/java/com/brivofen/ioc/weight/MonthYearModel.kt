/*
 * Holds one cell of the month picker: a year and month, whether it may be clicked, whether it is
 * selected, and an optional attached object.
 */
package com.brivofen.ioc.weight

import androidx.annotation.Keep

@Keep
data class MonthYearModel(
    val year: Int,
    val month: Int,
    val clickAble: Boolean,
    var selected: Boolean = false,
    var obj: Any? = null
) {

    /**
     * Pads the month to two digits, so year 2024 and month 3 give "202403"; the method below gives
     * "2024-03".
     */
    fun getYYYYmm(): String {
        return "%d%02d".format(year, month)
    }

    fun getYYYY_mm(): String {
        return "%d-%02d".format(year, month)
    }

}
