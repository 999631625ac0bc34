/*
 * Holds one day's diary entries with the day as a yyyyMMdd string, and derives whether that day is
 * today and its day of month, returning false or an empty string when the day is blank.
 */
package com.brivofen.ioc.ui.fairyland

import androidx.annotation.Keep
import com.xuexiang.xutil.data.DateUtils
import java.util.Calendar

@Keep
data class DiaryListItem(
    val contentOutList: MutableList<ContentOutListItem>? = null,
    var dayTime: String = ""
) {
    fun isToday(): Boolean {
        if (dayTime.isBlank()) {
            return false
        }
        return DateUtils.isToday(dayTime, DateUtils.yyyyMMdd.get())
    }

    fun getDay(): String {
        if (dayTime.isBlank()) {
            return ""
        }
        val date = DateUtils.string2Date(dayTime, DateUtils.yyyyMMdd.get())
        val c = Calendar.getInstance()
        c.time = date
        return c.get(Calendar.DAY_OF_MONTH).toString()
    }
}
