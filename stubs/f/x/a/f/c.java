// Stand-in for YCWebView's page listener (InterWebListener) under its shrunk name; called by
// com.ycbjie.webviewlib.wv.X5WvWebView's chrome client.
package f.x.a.f;

public interface c {
    /** startProgress: the page is loading, at this percentage. */
    void a(int progress);

    /** showTitle */
    void b(String title);

    /** showErrorView */
    void c(int type);

    /** hindProgressBar: the page has loaded. */
    void d();
}
