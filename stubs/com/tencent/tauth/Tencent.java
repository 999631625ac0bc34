// Stands in for the QQ open SDK's entry class Tencent. The QQ app is not on
// this machine, so this is a plain stand-in: a share starts the QQ app for a result with request
// code 10103; the activity hands that result back through onActivityResultData, which answers
// the listener as QQ does: RESULT_OK is a completed share, anything else a cancel.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    private static final int REQUEST_SHARE = 10103;

    /** createInstance(appId, context, fileProviderAuthority) */
    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(activity, params, "qq");
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, params, "qzone");
    }

    private void share(Activity activity, Bundle params, String target) {
        Intent request = new Intent(Intent.ACTION_SEND)
                .setPackage("com.tencent.mobileqq")
                .putExtras(params)
                .putExtra("share_target", target);
        activity.startActivityForResult(request, REQUEST_SHARE);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_SHARE) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            listener.onComplete(data == null ? null : data.getExtras());
        } else {
            listener.onCancel();
        }
        return true;
    }
}
