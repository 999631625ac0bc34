// Stand-in for XUtil's date helper (com.xuexiang.xutil, not served), on java.text and
// java.util.Calendar: formats millis and strings with the given DateFormat.
package com.xuexiang.xutil.data

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    private fun format(pattern: String) = object : ThreadLocal<DateFormat>() {
        override fun initialValue(): DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    }

    @JvmField val yyyyMMdd = format("yyyy-MM-dd")
    @JvmField val yyyyMMddHHmm = format("yyyy-MM-dd HH:mm")
    @JvmField val DEFAULT_FORMAT = format("yyyy-MM-dd HH:mm:ss")

    @JvmStatic fun millis2String(millis: Long, format: DateFormat): String = format.format(Date(millis))

    @JvmStatic fun getNowString(format: DateFormat): String = millis2String(System.currentTimeMillis(), format)

    @JvmStatic fun formatCurrent(format: DateFormat): String = getNowString(format)

    /**
     * An unparsable string throws ParseException here, unlike XUtil, whose string2Date returns
     * null, so string2Millis, isToday and getWeekIndex throw through it too.
     */
    @JvmStatic fun string2Date(time: String, format: DateFormat): Date = format.parse(time)!!

    @JvmStatic fun string2Millis(time: String, format: DateFormat): Long = string2Date(time, format).time

    @JvmStatic fun isToday(time: String, format: DateFormat): Boolean =
        millis2String(string2Millis(time, format), yyyyMMdd.get()!!) == getNowString(yyyyMMdd.get()!!)

    /** Day of the week of the date, Sunday being 1. */
    @JvmStatic fun getWeekIndex(time: String, format: DateFormat): Int =
        Calendar.getInstance().apply { this.time = string2Date(time, format) }.get(Calendar.DAY_OF_WEEK)

    @JvmStatic fun toDate(millis: Long): Date = Date(millis)

    @JvmStatic fun getYear(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)

    /** Month of the date, January being 1. */
    @JvmStatic fun getMonth(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.MONTH) + 1
}
