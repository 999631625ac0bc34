// Stands in for the WeChat open SDK's IWXAPI. Plain stand-in for the WeChat app: it takes a
// request and answers as WeChat does after a share, by starting the app's
// <package>.wxapi.WXEntryActivity with the response (command type 2 = send message, errCode 0 = ok).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class IWXAPI {
    /** Extras of the answer that the entry activity reads. */
    public static final String EXTRA_TYPE = "wx_resp_type";
    public static final String EXTRA_ERR_CODE = "wx_resp_err_code";
    public static final String EXTRA_TRANSACTION = "wx_resp_transaction";

    private final Context context;

    IWXAPI(Context context) {
        this.context = context;
    }

    public boolean registerApp(String appId) {
        return true;
    }

    public boolean sendReq(SendMessageToWX.Req req) {
        Intent answer = new Intent()
                .setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                .putExtra(EXTRA_TYPE, 2)
                .putExtra(EXTRA_ERR_CODE, 0)
                .putExtra(EXTRA_TRANSACTION, req.transaction)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(answer);
        return true;
    }
}
