// Stand-in for OkHttpUtils' OkHttpRequestBuilder under its shrunk name: url and tag of a request.
package f.y.a.a.b;

public abstract class b {
    protected String url;
    protected Object tag;

    /** url */
    public b b(String url) {
        this.url = url;
        return this;
    }

    /** tag */
    public b a(Object tag) {
        this.tag = tag;
        return this;
    }
}
