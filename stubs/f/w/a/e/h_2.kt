// Stand-in for XUI's status bar helper under its shrunk name (XUI is not served): g() lays the
// activity out under a transparent status bar; hands on to the activity's Window.
package f.w.a.e

import android.app.Activity
import android.graphics.Color
import android.view.View

object h_2 {
    /** translucent */
    @JvmStatic
    fun g(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
