// Stand-in for XUpdate's UpdateUtils under its shrunk name (the app-update library, not served).
package f.w.b.i;

import android.content.Context;
import android.content.pm.PackageManager;

public final class g_2 {
    /** getVersionName */
    public static String t(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
