// Stand-in for XUtil's JsonUtil under its shrunk name: fromJson, handed on to Gson.
package f.w.c.e;

import com.google.gson.Gson;

public class a {
    /** fromJson */
    public static <T> T a(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
