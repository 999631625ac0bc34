// Stand-in for YCWebView's web cache wrapper (WebViewCacheWrapper) and its Builder, which takes the
// cache settings. Plain: pages load through the web view's own cache.
package com.ycbjie.webviewlib.cache;

import android.content.Context;

public class WebViewCacheWrapper {
    /** A builder for this context. */
    public static class Builder {
        public Builder(Context context) {
        }
    }
}
