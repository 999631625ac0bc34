// Stand-in for XUtil's date helper under its shrunk name; hands on to
// com.xuexiang.xutil.data.DateUtils.
package f.w.c.d;

import com.xuexiang.xutil.data.DateUtils;

import java.text.DateFormat;
import java.util.Date;

public final class a {
    public static final ThreadLocal<DateFormat> a = DateUtils.yyyyMMdd;

    /** getNowString(format) */
    public static String c(DateFormat format) {
        return DateUtils.getNowString(format);
    }

    public static boolean i(String time, DateFormat format) {
        return DateUtils.isToday(time, format);
    }

    public static Date l(String time, DateFormat format) {
        return DateUtils.string2Date(time, format);
    }

    public static long m(String time, DateFormat format) {
        return DateUtils.string2Millis(time, format);
    }

    public static int e(String time, DateFormat format) {
        return DateUtils.getWeekIndex(time, format);
    }
}
