// Stands in for AndroidVideoCache's HttpProxyCacheServer. No served package
// does proxy caching, so getProxyUrl(url) hands back the original URL (the player streams it directly) and
// nothing is written to the cache folder the builder is given.
package com.danikula.videocache;

import android.content.Context;

import java.io.File;

public class HttpProxyCacheServer {
    public String getProxyUrl(String url) {
        return url;
    }

    public void shutdown() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder cacheDirectory(File dir) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
