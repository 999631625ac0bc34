// Stand-in for OkHttpUtils' Callback under its shrunk name: before the call, the parsed answer, the
// progress and the failure.
package f.y.a.a.c;

public abstract class a<T> {
    /** onBefore */
    public void c(okhttp3.Request request, int id) {
    }

    /** inProgress */
    public void a(float progress, long total, int id) {
    }

    /** parseNetworkResponse (off the main thread) */
    public abstract T f(okhttp3.Response response, int id) throws Exception;

    /** onError */
    public abstract void d(okhttp3.Call call, Exception e, int id);

    /** onResponse */
    public abstract void e(T response, int id);
}
