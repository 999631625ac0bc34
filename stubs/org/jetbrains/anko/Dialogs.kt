// Stand-in for Anko's alert builder and view DSL (Anko is not served): an alert with a title, a
// custom view, text views and two buttons, plus dip, toast and textColorResource; hands on to
// android.app.AlertDialog, Toast and ContextCompat.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat

class AlertBuilder(val ctx: Context) {
    private val builder = AlertDialog.Builder(ctx)

    var isCancelable: Boolean = true
        set(value) { field = value; builder.setCancelable(value) }

    var title: CharSequence = ""
        set(value) { field = value; builder.setTitle(value) }

    var customView: View? = null
        set(value) { field = value; builder.setView(value) }

    fun positiveButton(text: CharSequence, onClicked: (DialogInterface) -> Unit) {
        builder.setPositiveButton(text) { dialog, _ -> onClicked(dialog) }
    }

    fun negativeButton(text: CharSequence, onClicked: (DialogInterface) -> Unit) {
        builder.setNegativeButton(text) { dialog, _ -> onClicked(dialog) }
    }

    fun show(): AlertDialog = builder.show()
}

fun Context.alert(init: AlertBuilder.() -> Unit) = AlertBuilder(this).apply(init)

fun AlertBuilder.customView(dsl: ViewManager.() -> Unit) {
    // Block views go into a FrameLayout here; Anko instead uses the block's one top-level view
    // itself as the dialog view.
    customView = FrameLayout(ctx).apply(dsl)
}

fun ViewManager.textView(init: TextView.() -> Unit): TextView {
    val view = TextView((this as ViewGroup).context).apply(init)
    addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    return view
}

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun Context.toast(message: CharSequence): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

var TextView.textColorResource: Int
    get() = throw UnsupportedOperationException("textColorResource is write-only")
    set(colorId) = setTextColor(ContextCompat.getColor(context, colorId))
