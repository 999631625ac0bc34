// Stand-in for OkHttpUtils' PostFormBuilder: a form post whose call runs on
// OkHttp and hands its result to the callback on the main thread.
package com.zhy.http.okhttp.builder;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class PostFormBuilder extends OkHttpRequestBuilder {
    private final Map<String, String> params = new LinkedHashMap<>();

    public PostFormBuilder params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    public Send build() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
        return new Send(new Request.Builder().url(url).tag(tag).post(form.build()).build());
    }

    /** RequestCall */
    public static class Send {
        private final Request request;
        private final Handler main = new Handler(Looper.getMainLooper());

        Send(Request request) {
            this.request = request;
        }

        /**
         * Every callback gets id 0 here, unlike OkHttpUtils, which hands on the id set on the
         * request builder.
         */
        public <T> void execute(com.zhy.http.okhttp.callback.Callback<T> callback) {
            callback.onBefore(request, 0);
            OkHttpUtils.client().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> callback.onError(call, e, 0));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                        T result = callback.parseNetworkResponse(r, 0);
                        main.post(() -> callback.onResponse(result, 0));
                    } catch (Exception e) {
                        main.post(() -> callback.onError(call, e, 0));
                    }
                }
            });
        }
    }
}
