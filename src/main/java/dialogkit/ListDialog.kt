/*
 * Builder.create lays out one TextView row per name, in list order, then a Button with the cancel
 * text. It wraps them in a ListDialog whose window sits at the bottom of the screen. The builder
 * keeps the dialog it made, so row taps and dismissDialog() can close it. Setters must run before
 * create(), because create reads them only once.
 */
package dialogkit

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import dialogkit.listener.ListDialogListener

/**
 * A dialog at the bottom of the screen listing names, one row each, with a cancel button below.
 */
class ListDialog private constructor(context: Context) : Dialog(context) {

    class Builder(private val context: Context, private val names: List<CharSequence>) {
        private var negativeText: CharSequence = ""
        private var negativeListener: View.OnClickListener? = null
        private var listener: ListDialogListener? = null
        /**
         * Set by create(); until then dismissDialog() and row taps have nothing to close.
         */
        private var dialog: ListDialog? = null

        fun setNegativeText(text: CharSequence) { negativeText = text }
        fun setNegativeListener(l: View.OnClickListener) { negativeListener = l }
        fun setListener(l: ListDialogListener) { listener = l }
        fun dismissDialog() { dialog?.dismiss() }

        fun create(): ListDialog {
            val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            names.forEachIndexed { position, name ->
                list.addView(TextView(context).apply {
                    text = name
                    setPadding(40, 30, 40, 30)
                    // Closes the dialog and then reports the row index, e.g. the third name gives
                    // 2.
                    setOnClickListener { v ->
                        dialog?.dismiss()
                        listener?.onItemClick(v, position)
                    }
                })
            }
            // Added after the rows so it comes last. If no negative listener was set, tapping it
            // does nothing, and it does not close the dialog.
            list.addView(Button(context).apply { text = negativeText; setOnClickListener(negativeListener) })
            return ListDialog(context).also {
                it.setContentView(list)
                // Gravity is applied only when the dialog has a window.
                it.window?.setGravity(android.view.Gravity.BOTTOM)
                dialog = it
            }
        }
    }
}
