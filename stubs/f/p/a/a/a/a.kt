// Stand-in for the bottom confirm dialog library's dialog under its shrunk name (not served): a
// dialog at the bottom of the screen with a title, a message and a cancel and a confirm button;
// hands on to AndroidX DialogFragment.
package f.p.a.a.a

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Setters keep the texts, listeners, tag and FragmentManager; z() must set the manager before E()
 * shows the dialog, which onStart moves to the bottom. E() also records the dialog, so u() later
 * dismisses that last-shown one and forgets it.
 */
open class a : DialogFragment() {
    private var manager: FragmentManager? = null
    private var title: CharSequence = ""
    private var content: CharSequence = ""
    private var cancelText: CharSequence = ""
    private var okText: CharSequence = ""
    private var dialogTag: String? = null
    private var cancelListener: View.OnClickListener? = null
    private var okListener: View.OnClickListener? = null

    fun z(fm: FragmentManager) { manager = fm }
    fun D(text: CharSequence) { title = text }
    fun y(text: CharSequence) { content = text }
    fun v(text: CharSequence) { cancelText = text }
    fun A(text: CharSequence) { okText = text }
    fun x(cancelOutside: Boolean) { isCancelable = cancelOutside }
    fun C(tag: String) { dialogTag = tag }
    fun w(listener: View.OnClickListener) { cancelListener = listener }
    fun B(listener: View.OnClickListener) { okListener = listener }

    /** show */
    fun E() {
        shown = this
        show(manager!!, dialogTag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val buttons = LinearLayout(context).apply {
            addView(Button(context).apply { text = cancelText; setOnClickListener(cancelListener) })
            addView(Button(context).apply { text = okText; setOnClickListener(okListener) })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(40, 40, 40, 40)
            addView(TextView(context).apply { text = title })
            addView(TextView(context).apply { text = content })
            addView(buttons)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    companion object {
        private var shown: a? = null

        /** Dismisses the dialog shown last. */
        @JvmStatic
        fun u() {
            shown?.dismissAllowingStateLoss()
            shown = null
        }
    }
}
