package com.brivofen.ioc

import com.xuexiang.xupdate.entity.UpdateError
import f.w.b.e.c
import com.xuexiang.xutil.tip.ToastUtils

object UpdateErrorListener : c {
    override fun a(error: UpdateError) {
        error.printStackTrace()
        // 2004: 没有新版本，不提示
        if (error.a() != 2004) {
            ToastUtils.toast(error.toString())
        }
    }

}
