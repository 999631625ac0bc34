// Stand-in for OkHttpUtils' OkHttpRequestBuilder: url and tag of a request.
package com.zhy.http.okhttp.builder;

public abstract class OkHttpRequestBuilder {
    protected String url;
    protected Object tag;

    public OkHttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public OkHttpRequestBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }
}
