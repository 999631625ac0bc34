// Stands in for XUI's entry class: init(app) and debug(flag). XUI is not served, so there is
// nothing to hand on to.
package com.xuexiang.xui;

import android.app.Application;

public class XUI {
    public static void init(Application app) {
    }

    public static void debug(boolean debug) {
    }
}
