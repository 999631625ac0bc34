// Stand-in for XUtil's JsonUtil under its shrunk name (a is fromJson); hands on to Gson.
package f.w.c.e;

import com.google.gson.Gson;

public final class a {
    private static final Gson GSON = new Gson();

    public static <T> T a(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
