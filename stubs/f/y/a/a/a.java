// Stand-in for hongyang's OkHttpUtils (com.zhy.http.okhttp, not served) under its shrunk name: the
// shared client, form posts and cancelling by tag; hands on to OkHttp (okhttp3) through okhttp3.OkHttpClient.
package f.y.a.a;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class a {
    private static final a INSTANCE = new a();
    private static OkHttpClient client = new OkHttpClient();

    /** initClient */
    public static a g(OkHttpClient okHttpClient) {
        client = okHttpClient;
        return INSTANCE;
    }

    /** post: a form post */
    public static f.y.a.a.b.a c() {
        return new f.y.a.a.b.a();
    }

    /** getInstance */
    public static a e() {
        return INSTANCE;
    }

    public static OkHttpClient client() {
        return client;
    }

    /** cancelTag */
    public void a(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) if (tag.equals(call.request().tag())) call.cancel();
        for (Call call : client.dispatcher().runningCalls()) if (tag.equals(call.request().tag())) call.cancel();
    }
}
