// Stand-in for the picker library's options-select listener under its shrunk name (the library
// is not served): told the picked option's index (one level of options here).
package f.d.a.d

import android.view.View

fun interface e_2 {
    fun a(options1: Int, options2: Int, options3: Int, v: View?)
}
