// Stand-in for the picker library's time picker builder under its shrunk name (the library is
// not served): collects the settings and builds an f.d.a.f.c.
package f.d.a.b

import android.content.Context
import android.graphics.Color

class b(private val context: Context?, private val listener: f.d.a.d.g_2) {
    private var title: CharSequence = ""
    private var color = Color.BLACK
    private var type = booleanArrayOf(true, true, true, false, false, false)
    private var asDialog = false

    /** setTitleText */
    fun e(text: CharSequence) = apply { title = text }

    /** setGravity of the wheel texts: the stand-in's wheels centre their text. */
    fun d(gravity: Int) = this

    /** setSubmitColor */
    fun c(submitColor: Int) = apply { color = submitColor }

    /** setType: year, month, day, hour, minute, second */
    fun f(fields: BooleanArray) = apply { type = fields }

    /** isDialog */
    fun b(dialog: Boolean) = apply { asDialog = dialog }

    /** build */
    fun a() = f.d.a.f.c(context!!, title, color, type, asDialog, listener)
}
