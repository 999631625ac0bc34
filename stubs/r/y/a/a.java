// Stand-in for Retrofit's shrunk GsonConverterFactory `r.y.a.a`; hands on to retrofit2.converter.gson.GsonConverterFactory.
// Its Gson reads the JSON names from @SerializedName, which the shrunk `f.k.d.q.c` stands for.
package r.y.a;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class a {
    /** create */
    public static Converter.Factory f() {
        return GsonConverterFactory.create();
    }
}
