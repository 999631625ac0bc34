// Stand-in for XUpdate's UpdateUtils under its shrunk name: the app's version name (what the version
// check sends as appVersion).
package f.w.b.i;

import android.content.Context;
import android.content.pm.PackageManager;

public class g_2 {
    /** getVersionName */
    public static String t(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
