// Stands in for MultiDexApplication under its shrunk name. On API 21 and later the runtime loads
// every dex file itself, so this is a plain android.app.Application.
package d.v;

import android.app.Application;

public class b extends Application {
}
