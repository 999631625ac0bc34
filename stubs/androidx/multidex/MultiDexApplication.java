// Stands in for MultiDexApplication. On API 21 and later the runtime loads
// every dex file itself, so this is a plain android.app.Application.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
