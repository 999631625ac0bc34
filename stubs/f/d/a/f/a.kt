// Stand-in for the picker library's base picker view under its shrunk name (the library is not
// served): a bottom dialog holding the picker, a title, a clear and a confirm button; hands on to
// android.app.Dialog.
package f.d.a.f

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.brivofen.ioc.R

abstract class a(context: Context, title: CharSequence, color: Int, asDialog: Boolean) {
    private val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val dialog: Dialog? = if (asDialog) Dialog(context) else null

    init {
        val bar = LinearLayout(context).apply {
            addView(TextView(context).apply { id = R.id.tv_clear; text = "清空" })
            addView(TextView(context).apply { text = title; gravity = Gravity.CENTER },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(Button(context).apply {
                text = "确定"
                setTextColor(color)
                setOnClickListener { onConfirm(it); f() }
            })
        }
        container.addView(bar)
        dialog?.setContentView(FrameLayout(context).apply { addView(container) })
    }

    /** The picker widgets, below the buttons. */
    protected fun addPicker(view: View) = container.addView(view)

    protected abstract fun onConfirm(v: View)

    /** findViewById */
    fun i(id: Int): View = container.findViewById(id)

    /** getDialog */
    fun j(): Dialog? = dialog

    /** getDialogContainerLayout */
    fun k(): ViewGroup = container

    /** show */
    fun w() { dialog?.show() }

    /** dismiss */
    fun f() { dialog?.dismiss() }
}
