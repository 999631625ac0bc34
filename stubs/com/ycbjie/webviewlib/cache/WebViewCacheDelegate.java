// Stand-in for YCWebView's WebViewCacheDelegate: takes the cache settings. Plain.
package com.ycbjie.webviewlib.cache;

public class WebViewCacheDelegate {
    private static final WebViewCacheDelegate INSTANCE = new WebViewCacheDelegate();

    public static WebViewCacheDelegate getInstance() {
        return INSTANCE;
    }

    public void init(WebViewCacheWrapper.Builder builder) {
    }
}
