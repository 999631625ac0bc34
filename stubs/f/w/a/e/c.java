// Stand-in for XUI's DensityUtils under its shrunk name: dp to px with the system display metrics.
// XUI is not served, so there is nothing to hand on to.
package f.w.a.e;

import android.content.res.Resources;

public class c {
    /** dp2px */
    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
