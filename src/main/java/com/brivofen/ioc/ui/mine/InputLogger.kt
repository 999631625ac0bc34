/*
 * Logs each piece of text typed into an input dialog under the "ddd" debug tag.
 */
package com.brivofen.ioc.ui.mine

import android.content.DialogInterface
import app.util.LogUtil
import com.xuexiang.xui.widget.dialog.strategy.InputCallback

object InputLogger :  InputCallback{
    override fun onInput(dialog: DialogInterface?, input: CharSequence) {
        LogUtil.debug("ddd", input.toString())
    }
}
