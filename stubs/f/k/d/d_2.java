// Stand-in for Gson's shrunk Gson `f.k.d.d_2`; hands on to com.google.gson.Gson (final, so wrapped).
package f.k.d;

import com.google.gson.Gson;

public class d_2 {
    private final Gson gson = new Gson();

    /** toJson */
    public String r(Object src) {
        return gson.toJson(src);
    }
}
