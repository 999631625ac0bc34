/*
 * Formats counts, relative times, percentages and day labels into Chinese display strings. Several
 * functions compare a timestamp with todayStartMillis, the local midnight computed fresh on each
 * call, so labels such as 今天 and 昨天 follow the device clock and time zone. Date patterns are kept
 * in ThreadLocal holders because SimpleDateFormat has mutable state, so each thread gets its own
 * instance. The TimeFormatUtil object forwards to the top-level functions so they can also be
 * called as members of an object.
 */
package app.util

import android.annotation.SuppressLint
import com.xuexiang.xutil.data.DateUtils
import toolkit.common.number.NumberUtils
import java.math.BigDecimal
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// 时间、日期工具，封装常用时间、日期格式

//一年
private const val TIME_ONE_YEAR = 60 * 60L * 24 * 365

//年、月
@SuppressLint("ConstantLocale")
val yearMonthFormat = object : ThreadLocal<DateFormat>() {

    @SuppressLint("SimpleDateFormat")
    override fun initialValue(): DateFormat {
        return SimpleDateFormat("yyyy-MM")
    }
}

//月、日、时间
@SuppressLint("ConstantLocale")
val monthDayTimeFormat = object : ThreadLocal<DateFormat>() {

    @SuppressLint("SimpleDateFormat")
    override fun initialValue(): DateFormat {
        return SimpleDateFormat("MM月dd日 HH:mm")
    }
}

//年、月、日
@SuppressLint("ConstantLocale")
private val YMD_FORMAT = object : ThreadLocal<DateFormat>() {

    @SuppressLint("SimpleDateFormat")
    override fun initialValue(): DateFormat {
        return SimpleDateFormat("yyyy年MM月dd日")
    }
}

/**
 * 转换数字，当超过指定的数字时作缩减并拼接单位
 */
fun formatCount(num: String, needFull: Boolean? = false): String {
    val buffer = StringBuffer()
    var returnStr = "0"
    // Any string NumberUtils rejects gives "0".
    val isNum = NumberUtils.isNumber(num)
    if (!isNum) {
        return returnStr
    }
    val isNeedFull = needFull ?: false
    val thousand = BigDecimal("1000")
    val ten_thousand = BigDecimal("10000")
    val hundred_million = BigDecimal("100000000")
    val target = BigDecimal(num)
    // With needFull, values of 1000 or more collapse to "999+" and smaller ones return the input
    // text unchanged, e.g. "1500" gives "999+" and "42" gives "42".
    if (isNeedFull) {
        returnStr = if (target.compareTo(thousand) == 0 || target.compareTo(thousand) == 1) {
            "999+"
        } else {
            num
        }
        return returnStr
    }

    var topStr = ""
    var bottomStr = ""
    // Below 10000 the number is printed as BigDecimal renders it, e.g. "9999" stays "9999".
    if (target.compareTo(ten_thousand) == -1) {//小于10000
        buffer.append(target.toString())
    } else if ((target.compareTo(ten_thousand) == 0 && target.compareTo(ten_thousand) == 1) ||
            target.compareTo(hundred_million) == -1) { //大于等于10000则采用万的单位
            // Dividing by a power of ten is exact, so 12345 gives topStr "1.2345" with the unit 万,
            // and 20000 gives "2".
            topStr = target.divide(ten_thousand).toString()
            bottomStr = "万"
    } else if (target.compareTo(hundred_million) == 0 || target.compareTo(hundred_million) == 1) { //大于等于100000000则采用亿的单位
            topStr = target.divide(hundred_million).toString()
            bottomStr = "亿"
    }

    if ("" != topStr) {
        //判断小数点后第一位是否为0,不为0则取小数后一位
        val point = topStr.indexOf(".")
        if (point == -1) { //无小数点
            buffer.append(topStr)
            buffer.append(bottomStr)
        } else {
            // Keeps one decimal unless it is 0: "1.2345" becomes "1.2万", while "1.05" (from 10500)
            // drops the fraction and becomes "1万".
            val first = topStr.substring(point + 1, point + 2)
            if ("0" != first) {
            val topNoPoint = topStr.substring(0, point + 2)
            buffer.append(topNoPoint)
            buffer.append(bottomStr)
            } else {
            val topNoPoint = topStr.substring(0, point)
            buffer.append(topNoPoint)
            buffer.append(bottomStr)
            }

        }
    }
    returnStr = if (0 == buffer.length) "0" else buffer.toString()
    return returnStr
}

/**
 * 获取相对时间的展示
 */
fun formatRelativeTime(time: Long): String {
    // A future time (negative delta) is printed in full with %tc and under one second shows 刚刚;
    // e.g. a delta of 45000 ms gives "45秒前" and 150000 ms gives "2分钟前".
    val delta = System.currentTimeMillis() - time
    return when {
        delta < 0 -> String.format("%tc", time)
        delta < 1000 -> {
            "刚刚"
        }
        delta < 60 * 1000 -> {
            String.format(Locale.getDefault(), "%d秒前", delta / 1000)
        }
        delta < 60 * 60 * 1000 -> {
            String.format(Locale.getDefault(), "%d分钟前", delta / (1000 * 60))
        }
        else -> {
            // From one hour on, the label follows calendar days rather than delta: times since
            // today's midnight show 今天 plus HH:mm, and times in the 24 hours before it show 昨天
            // plus HH:mm.
            val midnight = todayStartMillis()
            when {
                time >= midnight -> String.format("今天%tR", time)
                time >= midnight - 24 * 60 * 60 * 1000L -> {
                    String.format("昨天%tR", time)
                }
                // Within 365 days before midnight the output is yyyy-MM-dd, and earlier times
                // keep their year too.
                time >= midnight - 365 * 24 * 60 * 60 * 1000L -> {
                    String.format("%tF", time)
                }
                else -> {
                    String.format("%tF %tR", time, time)
                }
            }
        }
    }
}

/**
 * 计算百分比
 */
fun formatPercent(a: Int, b: Int): String {
    // NumberFormat follows the default locale and shows at most two decimals, e.g. (1, 3) gives
    // "33.33" in an English locale; the division is done in Float, so b = 0 raises no exception.
    val numberFormat = NumberFormat.getInstance()
    numberFormat.maximumFractionDigits = 2
    return numberFormat.format((a.toFloat() / b) * 100)
}

/**
 * 格式化Day
 */
fun formatDayLabel(date: Long): String {
    // Groups a timestamp by calendar day: from today's midnight on it is 今天, the 24 hours before
    // that are 昨天, and anything earlier is 更早.
    val midnight = todayStartMillis()
    return when {
        (date>=midnight)->{
            "今天"
        }
        (date>=(midnight-24 * 60 * 60 * 1000L))->{
            "昨天"
        }
        else->{
            "更早"
        }
    }
}

/**
 * 格式化Date
 */
fun formatDateLabel(millis: Long): String {
    // TIME_ONE_YEAR counts seconds, hence the ×1000; the branches are tried in order, so a time
    // within the last 365 days matches the first one and prints as yyyy年MM月dd日.
    val midnight = todayStartMillis()
    return when {
        (millis > midnight -TIME_ONE_YEAR * 1000)->{
            DateUtils.millis2String(millis, YMD_FORMAT.get())
        }
        (millis>=midnight)->{
            "今天"
        }
        (millis>=(midnight-24 * 60 * 60 * 1000L))->{
            "昨天"
        }
        else->{
            DateUtils.millis2String(millis, YMD_FORMAT.get())
        }
    }
}

/**
 * 获取今天零点的时间戳
 */
fun todayStartMillis(): Long {
    // Calendar.getInstance uses the default time zone, so midnight is local; HOUR_OF_DAY rather
    // than HOUR clears the hour regardless of AM/PM.
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

/**
 * 是否为今天
 */
fun isToday(date: Long): Boolean {
    val midNightMillis = todayStartMillis()
    // The range is inclusive, from midnight through one millisecond before the point 24 hours
    // later.
    return (date in midNightMillis..(midNightMillis + 24 * 60 * 60 * 1000L - 1))
}

/**
 * bool转sign
 * return：注意判断true、false的依据
 */
fun boolToSign(b:Boolean):Int{
    return if (b){
        1
    }else{
        -1
    }
}

/** Callers reach these helpers through the file's name, as an object. */
object TimeFormatUtil {
    /**
     * needFull always takes its default of false here, so callers of the object never get the
     * "999+" form.
     */
    fun formatCount(num: String) = app.util.formatCount(num)
    fun formatRelativeTime(time: Long) = app.util.formatRelativeTime(time)
    fun formatPercent(a: Int, b: Int) = app.util.formatPercent(a, b)
    fun formatDayLabel(date: Long) = app.util.formatDayLabel(date)
    fun formatDateLabel(millis: Long) = app.util.formatDateLabel(millis)
    fun boolToSign(b: Boolean) = app.util.boolToSign(b)
    /**
     * Returns the ThreadLocal holder itself; callers must call get() to obtain the current
     * thread's DateFormat.
     */
    fun getYearMonthFormat() = yearMonthFormat
    fun getMonthDayTimeFormat() = monthDayTimeFormat
}
