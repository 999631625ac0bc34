// Stand-in for XUtil's ToastUtils under its shrunk name (XUtil is not served): a short toast in the
// application's context; hands on to android.widget.Toast.
package f.w.c.h

import android.app.Application
import android.widget.Toast

object a {
    /** toast */
    @JvmStatic
    fun e(text: CharSequence) {
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
        Toast.makeText(app, text, Toast.LENGTH_SHORT).show()
    }
}
