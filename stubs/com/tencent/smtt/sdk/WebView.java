// Plain stand-in for the X5 (TBS) WebView: a subclass of android.webkit.WebView without the X5
// core, so getX5WebViewExtension() is null.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;

public class WebView extends android.webkit.WebView {
    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IX5WebViewExtension getX5WebViewExtension() {
        return null;
    }
}
