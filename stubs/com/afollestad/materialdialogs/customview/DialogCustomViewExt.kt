// Stand-in for material-dialogs' custom-view extensions (not served): the layout goes into the
// stand-in MaterialDialog's body.
package com.afollestad.materialdialogs.customview

import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

fun MaterialDialog.customView(viewRes: Int? = null, view: View? = null): MaterialDialog = apply {
    body.removeAllViews()
    body.addView(view ?: LayoutInflater.from(windowContext).inflate(viewRes!!, body, false))
}

fun MaterialDialog.getCustomView(): View = body.getChildAt(0)
