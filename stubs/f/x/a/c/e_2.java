// Stand-in for YCWebView's web cache settings builder (WebViewCacheWrapper.Builder) under its shrunk
// name. Plain: pages load through the web view's own cache.
package f.x.a.c;

import android.content.Context;

public class e_2 {
    /** a builder for this context */
    public static e_2 b(Context context) {
        return new e_2();
    }
}
