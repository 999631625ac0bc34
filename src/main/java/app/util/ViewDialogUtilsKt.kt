package app.util

import android.view.View
import com.brivofen.ioc.R
import com.brivofen.ioc.base.BaseActivity
import dialogkit.ListDialog
import dialogkit.TipsDialog
import dialogkit.listener.ListDialogListener

/**
 * A null receiver is a no-op, so callers can pass views that may be absent.
 */
fun View?.setGone(){
    this?.visibility=View.GONE
}

fun View?.setInvisible(){
    this?.visibility=View.INVISIBLE
}

fun View?.setVisible(){
    this?.visibility=View.VISIBLE
}

/**
 * 显示列表的弹窗
 */
fun BaseActivity.showListDialog(listener: ListDialogListener, names: List<CharSequence>):ListDialog{
    // The cancel button only dismisses the dialog. Item clicks go to listener.
    val builder= ListDialog.Builder(this, names).apply {
        setNegativeText("取消")
        setNegativeListener(View.OnClickListener {
            dismissDialog()
        })
        setListener(listener)
    }
    return builder.create().apply { show() }
}

/**
 * 显示提示弹窗
 */
fun BaseActivity.showTipsDialog(title:CharSequence="提示", tips:CharSequence,
    noText:String="取消",
    yesText:String="删除",
    tipsGravity:Int=0, listener:()->Unit) {
    // The yes button dismisses the dialog and then runs listener. The no button only dismisses. By
    // default, yes reads "删除" and no reads "取消".
    val builder= TipsDialog.Builder(this).apply {
        setTitle(title)
        setTitleSize(16)
        // Colours and backgrounds are given as resource ids, not colour values.
        setTitleColor(R.color.dialogTitle)
        setBackgroundRes(R.color.common_white)
        setContent(tips)
        setContentSize(14)
        setContentGravity(tipsGravity)
        setButtonMode(1)
        setYesText(yesText)
        setYesTextSize(14)
        setYesTextColor(R.color.common_red)
        setNoText(noText)
        setNoTextSize(14)
        setNoTextColor(R.color.common_black)
        setYesListener(View.OnClickListener {
            dismissDialog()
            listener?.invoke()
        })
        setNoListener(View.OnClickListener {
            dismissDialog()
        })
        setBackground(R.drawable.sp_r5_white)
    }
    builder.build().show()
}
