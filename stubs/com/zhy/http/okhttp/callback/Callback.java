// Stand-in for OkHttpUtils' Callback: before the call, the parsed answer, the
// progress and the failure.
package com.zhy.http.okhttp.callback;

public abstract class Callback<T> {
    public void onBefore(okhttp3.Request request, int id) {
    }

    public void inProgress(float progress, long total, int id) {
    }

    /** off the main thread */
    public abstract T parseNetworkResponse(okhttp3.Response response, int id) throws Exception;

    public abstract void onError(okhttp3.Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
