package com.brivofen.ioc.wxapi

import android.app.Activity
import android.os.Bundle
import app.event.WeiXinEvent
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.greenrobot.eventbus.EventBus

/**
 * The entry WeChat starts with its response to a request of this app: posts it as a WeiXinEvent
 * and closes.
 */
class WXEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().post(
            WeiXinEvent(intent.getIntExtra(IWXAPI.EXTRA_TYPE, 0), intent.getIntExtra(IWXAPI.EXTRA_ERR_CODE, 0))
        )
        finish()
    }
}
