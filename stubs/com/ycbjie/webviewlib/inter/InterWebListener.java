// Stand-in for YCWebView's page listener InterWebListener; called by
// com.ycbjie.webviewlib.wv.X5WvWebView's chrome client.
package com.ycbjie.webviewlib.inter;

public interface InterWebListener {
    /** The page is loading, at this percentage. */
    void startProgress(int progress);

    void showTitle(String title);

    void showErrorView(int type);

    /** The page has loaded. */
    void hindProgressBar();
}
