// Stand-in for the picker library's time picker view under its shrunk name (the library is not
// served): date and time wheels for the fields the type flags (year, month, day, hour, minute,
// second) enable; hands on to android.widget.DatePicker and TimePicker.
package f.d.a.f

import android.content.Context
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import java.util.Calendar

class c(context: Context, title: CharSequence, color: Int, type: BooleanArray, asDialog: Boolean,
        private val listener: f.d.a.d.g_2) : a(context, title, color, asDialog) {
    private val datePicker = DatePicker(context).apply { calendarViewShown = false }
    private val timePicker = TimePicker(context).apply { setIs24HourView(true) }

    init {
        if (type[0] || type[1] || type[2]) addPicker(datePicker)
        if (type[3] || type[4]) addPicker(timePicker)
    }

    override fun onConfirm(v: View) {
        val calendar = Calendar.getInstance()
        calendar.set(datePicker.year, datePicker.month, datePicker.dayOfMonth,
            timePicker.hour, timePicker.minute, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        listener.a(calendar.time, v)
    }
}
