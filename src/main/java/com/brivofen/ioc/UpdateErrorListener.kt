/*
 * Handles XUpdate failures by printing every error's stack trace and showing it as a toast, except
 * code 2004.
 */
package com.brivofen.ioc

import com.xuexiang.xupdate.entity.UpdateError
import com.xuexiang.xupdate.listener.OnUpdateFailureListener
import com.xuexiang.xutil.tip.ToastUtils

object UpdateErrorListener : OnUpdateFailureListener {
    override fun onFailure(error: UpdateError) {
        error.printStackTrace()
        // 2004: 没有新版本，不提示
        if (error.code != 2004) {
            ToastUtils.toast(error.toString())
        }
    }

}
