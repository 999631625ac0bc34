// Stand-in for XUtil's JsonUtil (fromJson); hands on to Gson.
package com.xuexiang.xutil.net;

import com.google.gson.Gson;

public final class JsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
