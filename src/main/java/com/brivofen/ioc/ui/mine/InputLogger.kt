package com.brivofen.ioc.ui.mine

import android.content.DialogInterface
import app.util.LogUtil
import f.w.a.f.e.c.b

/**
 * Input callback for the nickname dialog; it only logs the text.
 */
object InputLogger :  b{
    override fun a(dialog: DialogInterface?, input: CharSequence) {
        LogUtil.debug("ddd", input.toString())
    }
}
