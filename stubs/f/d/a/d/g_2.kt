// Stand-in for the picker library's time-select listener under its shrunk name (the library is
// not served): told the picked date.
package f.d.a.d

import android.view.View
import java.util.Date

fun interface g_2 {
    fun a(date: Date, v: View?)
}
