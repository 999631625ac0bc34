// Stand-in for YCWebView's WebViewCacheDelegate under its shrunk name: takes the cache settings. Plain.
package f.x.a.c;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    /** getInstance */
    public static d_2 a() {
        return INSTANCE;
    }

    /** init */
    public void b(e_2 builder) {
    }
}
