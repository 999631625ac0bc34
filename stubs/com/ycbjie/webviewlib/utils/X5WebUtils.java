// Stand-in for YCWebView's X5WebUtils: starting the X5 web core. Plain (the X5
// core is not served; its web view stands on android.webkit.WebView).
package com.ycbjie.webviewlib.utils;

import android.app.Application;

public class X5WebUtils {
    public static void init(Application application) {
    }
}
