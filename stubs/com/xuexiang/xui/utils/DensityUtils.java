// Stand-in for XUI's DensityUtils: dp to px with the system display metrics.
// XUI is not served, so there is nothing to hand on to.
package com.xuexiang.xui.utils;

import android.content.res.Resources;

public class DensityUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
