// Stands in for XUI's entry class under its shrunk name: init(app) and debug(flag). XUI is not
// served, so there is nothing to hand on to.
package f.w.a;

import android.app.Application;

public class b {
    /** init(app) */
    public static void f(Application app) {
    }

    /** debug(flag) */
    public static void a(boolean debug) {
    }
}
