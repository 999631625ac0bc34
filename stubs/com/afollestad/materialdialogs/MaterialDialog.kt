// Stand-in for material-dialogs' MaterialDialog (not served): a Dialog with a title, a custom view
// and positive/negative buttons; hands on to android.app.Dialog. Shrunk members: a cancelable,
// b cancelOnTouchOutside, l noAutoDismiss, e getView.
package com.afollestad.materialdialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class MaterialDialog(val windowContext: Context) : Dialog(windowContext) {
    private val root = LinearLayout(windowContext).apply { orientation = LinearLayout.VERTICAL; setPadding(40, 30, 40, 20) }
    private val titleView = TextView(windowContext).apply { visibility = View.GONE }
    internal val body = LinearLayout(windowContext).apply { orientation = LinearLayout.VERTICAL }
    private val buttons = LinearLayout(windowContext)
    private var autoDismiss = true

    init {
        root.addView(titleView)
        root.addView(body)
        root.addView(buttons)
        setContentView(root)
    }

    fun show(func: MaterialDialog.() -> Unit): MaterialDialog = apply { func(); show() }

    fun title(res: Int? = null, text: String? = null) = apply {
        // Passing neither res nor text gives an empty title here, whereas material-dialogs throws
        // unless exactly one of them is set.
        titleView.text = text ?: res?.let { windowContext.getString(it) }
        titleView.visibility = View.VISIBLE
    }

    fun positiveButton(res: Int? = null, text: CharSequence? = null, click: ((MaterialDialog) -> Unit)? = null) =
        button(android.R.id.button1, res, text, click)

    fun negativeButton(res: Int? = null, text: CharSequence? = null, click: ((MaterialDialog) -> Unit)? = null) =
        button(android.R.id.button2, res, text, click)

    private fun button(id: Int, res: Int?, text: CharSequence?, click: ((MaterialDialog) -> Unit)?) = apply {
        // Each call adds a new button in call order, whereas the library's buttons have fixed
        // places and a repeat call updates the same one.
        buttons.addView(Button(windowContext).apply {
            this.id = id
            this.text = text ?: res?.let { windowContext.getString(it) }
            setOnClickListener { click?.invoke(this@MaterialDialog); if (autoDismiss) dismiss() }
        })
    }

    /** cancelable */
    fun a(cancelable: Boolean) = apply { setCancelable(cancelable) }

    /** cancelOnTouchOutside */
    fun b(cancel: Boolean) = apply { setCanceledOnTouchOutside(cancel) }

    /** noAutoDismiss */
    fun l() = apply { autoDismiss = false }

    /** getView */
    fun e(): View = root
}
