// Stand-in for OkHttpUtils' StringCallback: the answer as text.
package com.zhy.http.okhttp.callback;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(okhttp3.Response response, int id) throws Exception {
        return response.body().string();
    }
}
