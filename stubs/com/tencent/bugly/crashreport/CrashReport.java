// Stands in for Bugly's crash reporter (plain stand-in): no reports are sent, it hands on to nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
