// Stand-in for hongyang's OkHttpUtils (com.zhy.http.okhttp, not served): the
// shared client, form posts and cancelling by tag; hands on to OkHttp (okhttp3) through okhttp3.OkHttpClient.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static final OkHttpUtils INSTANCE = new OkHttpUtils();
    private static OkHttpClient client = new OkHttpClient();

    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
        return INSTANCE;
    }

    /** a form post */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    public static OkHttpClient client() {
        return client;
    }

    public void cancelTag(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) if (tag.equals(call.request().tag())) call.cancel();
        for (Call call : client.dispatcher().runningCalls()) if (tag.equals(call.request().tag())) call.cancel();
    }
}
