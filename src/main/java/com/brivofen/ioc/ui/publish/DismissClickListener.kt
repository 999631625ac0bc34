/*
 * Click listener that only dismisses the BottomDialog it was given.
 */
package com.brivofen.ioc.ui.publish

import android.view.View
import lib.dialog.BottomDialog

class DismissClickListener(private val dialog: BottomDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
