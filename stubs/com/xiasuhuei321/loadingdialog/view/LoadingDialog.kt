// Stand-in for LoadingDialog (com.xiasuhuei321.loadingdialog, not served): a small dialog with a
// spinner and a text, shown while a request runs; hands on to android.app.Dialog. The speed,
// repeat and style settings only shape the library's own animation and change nothing here.
package com.xiasuhuei321.loadingdialog.view

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class LoadingDialog(context: Context) {
    enum class Speed { SPEED_ONE }

    private val text = TextView(context)
    private val dialog = Dialog(context).apply {
        setContentView(LinearLayout(context).apply {
            setPadding(40, 40, 40, 40)
            addView(ProgressBar(context))
            addView(text)
        })
        setCanceledOnTouchOutside(false)
    }

    fun setLoadingText(loadingText: String): LoadingDialog = apply { text.text = loadingText }

    /** true keeps the back key from closing the dialog. */
    fun setInterceptBack(interceptBack: Boolean): LoadingDialog = apply { dialog.setCancelable(!interceptBack) }

    fun setLoadSpeed(speed: Speed): LoadingDialog = this

    fun setRepeatCount(count: Int): LoadingDialog = this

    /** setLoadStyle */
    fun o(style: Int): LoadingDialog = this

    fun show() = dialog.show()

    fun close() = dialog.dismiss()
}
