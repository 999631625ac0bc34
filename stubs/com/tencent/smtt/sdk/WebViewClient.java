// Plain stand-in for the X5 (TBS) WebViewClient: a subclass of android.webkit.WebViewClient whose
// URL-loading hook takes the X5 com.tencent.smtt.sdk.WebView; android's hook hands on to it.
package com.tencent.smtt.sdk;

public class WebViewClient extends android.webkit.WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return view instanceof WebView && shouldOverrideUrlLoading((WebView) view, url);
    }
}
