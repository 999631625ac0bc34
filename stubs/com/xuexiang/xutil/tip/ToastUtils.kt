// Stand-in for XUtil's ToastUtils (XUtil is not served): a short toast in the
// application's context; hands on to android.widget.Toast.
package com.xuexiang.xutil.tip

import android.app.Application
import android.widget.Toast

object ToastUtils {
    @JvmStatic
    fun toast(text: CharSequence) {
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
        Toast.makeText(app, text, Toast.LENGTH_SHORT).show()
    }
}
