// Stand-in for YCWebView's X5LogUtils: the library's log switch. Plain.
package com.ycbjie.webviewlib.utils;

public class X5LogUtils {
    public static void setIsLog(boolean isLog) {
    }
}
