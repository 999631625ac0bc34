// Stand-in for XUI's StatusBarUtils (XUI is not served): translucent() lays the activity out
// under a transparent status bar; hands on to the activity's Window.
package com.xuexiang.xui.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtils {
    @JvmStatic
    fun translucent(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
