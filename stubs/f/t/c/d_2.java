// Stands in for the QQ open SDK's entry class (Tencent) under its shrunk name. The QQ app is not on
// this machine, so this is a plain stand-in: a share starts the QQ app for a result with request
// code 10103; the activity hands that result back through g (onActivityResultData), which answers
// the listener as QQ does: RESULT_OK is a completed share, anything else a cancel.
package f.t.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class d_2 {
    private static final int REQUEST_SHARE = 10103;

    /** createInstance(appId, context, fileProviderAuthority) */
    public static d_2 c(String appId, Context context, String authority) {
        return new d_2();
    }

    /** shareToQQ(activity, params, listener) */
    public void h(Activity activity, Bundle params, c listener) {
        share(activity, params, "qq");
    }

    /** shareToQzone(activity, params, listener) */
    public void i(Activity activity, Bundle params, c listener) {
        share(activity, params, "qzone");
    }

    private void share(Activity activity, Bundle params, String target) {
        Intent request = new Intent(Intent.ACTION_SEND)
                .setPackage("com.tencent.mobileqq")
                .putExtras(params)
                .putExtra("share_target", target);
        activity.startActivityForResult(request, REQUEST_SHARE);
    }

    /** onActivityResultData(requestCode, resultCode, data, listener) */
    public static boolean g(int requestCode, int resultCode, Intent data, c listener) {
        if (requestCode != REQUEST_SHARE) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            listener.c(data == null ? null : data.getExtras());
        } else {
            listener.onCancel();
        }
        return true;
    }
}
