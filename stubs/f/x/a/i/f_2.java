// Stand-in for YCWebView's X5WebUtils under its shrunk name: starting the X5 web core. Plain (the X5
// core is not served; its web view stands on android.webkit.WebView).
package f.x.a.i;

import android.app.Application;

public class f_2 {
    /** init */
    public static void e(Application application) {
    }
}
