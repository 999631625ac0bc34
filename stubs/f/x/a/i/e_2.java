// Stand-in for YCWebView's X5LogUtils under its shrunk name: the library's log switch. Plain.
package f.x.a.i;

public class e_2 {
    /** setIsLog */
    public static void e(boolean isLog) {
    }
}
