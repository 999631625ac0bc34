// Stand-in for the picker library's options picker view under its shrunk name (the library is
// not served): one wheel of options; hands on to android.widget.NumberPicker.
package f.d.a.f

import android.content.Context
import android.view.View
import android.widget.NumberPicker

class b<T>(context: Context, color: Int, asDialog: Boolean, private val listener: f.d.a.d.e_2) :
    a(context, "", color, asDialog) {
    private val wheel = NumberPicker(context)

    init {
        addPicker(wheel)
    }

    /** setPicker */
    fun B(options: List<T>) {
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = maxOf(options.size - 1, 0)
        if (options.isNotEmpty()) wheel.displayedValues = options.map { it.toString() }.toTypedArray()
    }

    override fun onConfirm(v: View) = listener.a(wheel.value, 0, 0, v)
}
