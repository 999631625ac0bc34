// Stands in for the WeChat open SDK's WXAPIFactory. The WeChat app is not on this machine, so
// this is a plain stand-in: it hands out the IWXAPI stand-in, which plays the WeChat app's part.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI(context);
    }
}
