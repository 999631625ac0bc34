// Stand-in for the picker library's options picker builder under its shrunk name (the library is
// not served): collects the settings and builds an f.d.a.f.b.
package f.d.a.b

import android.content.Context
import android.graphics.Color

class a<T>(private val context: Context, private val listener: f.d.a.d.e_2) {
    private var color = Color.BLACK
    private var asDialog = false

    /** setSubmitColor */
    fun d(submitColor: Int) = apply { color = submitColor }

    /** setCancelColor: the stand-in has no cancel button. */
    fun e(cancelColor: Int) = this

    /** setContentTextSize: the stand-in's wheel keeps the platform size. */
    fun c(size: Int) = this

    /** isDialog */
    fun b(dialog: Boolean) = apply { asDialog = dialog }

    /** build */
    fun a() = f.d.a.f.b<T>(context, color, asDialog, listener)
}
