// Plain stand-in for YCWebView's X5WvWebView: a subclass of the com.tencent.smtt.sdk.WebView
// stand-in (android.webkit.WebView) with JavaScript on, a chrome client that reports progress and
// title to an InterWebListener, a touch callback, and reload.
package com.ycbjie.webviewlib.wv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;

import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.inter.InterWebListener;

public class X5WvWebView extends WebView {
    /** Sees every touch event the web view gets. */
    public interface TouchCallback {
        void a(View view, MotionEvent event);
    }

    /** Hands page progress and title on to its listener; progress 100 means loaded. */
    public static class X5WebChromeClient extends WebChromeClient {
        private InterWebListener listener;

        public void setWebListener(InterWebListener listener) {
            this.listener = listener;
        }

        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            if (listener == null) return;
            listener.startProgress(newProgress);
            if (newProgress >= 100) listener.hindProgressBar();
        }

        @Override
        public void onReceivedTitle(android.webkit.WebView view, String title) {
            if (listener != null) listener.showTitle(title);
        }
    }

    private final X5WebChromeClient chromeClient = new X5WebChromeClient();
    private TouchCallback touchCallback;

    public X5WvWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(chromeClient);
    }

    public X5WebChromeClient getX5WebChromeClient() {
        return chromeClient;
    }

    /** setOnTouchEvent callback */
    public void d(TouchCallback callback) {
        touchCallback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchCallback != null) touchCallback.a(this, event);
        return super.onTouchEvent(event);
    }

    public void setOpenLayerType(boolean open) {
        setLayerType(open ? LAYER_TYPE_HARDWARE : LAYER_TYPE_NONE, null);
    }

    /** reload */
    public void G() {
        reload();
    }
}
