// Stand-in for Retrofit's shrunk Retrofit `r.s` and its builder `r.s.b`; hands on to retrofit2.Retrofit.
package r;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class s {
    private final Retrofit raw;

    s(Retrofit raw) {
        this.raw = raw;
    }

    /** create */
    public <T> T b(Class<T> service) {
        return raw.create(service);
    }

    public static final class b {
        private final Retrofit.Builder builder = new Retrofit.Builder();

        /** addConverterFactory */
        public b b(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        /** addCallAdapterFactory */
        public b a(CallAdapter.Factory factory) {
            builder.addCallAdapterFactory(factory);
            return this;
        }

        /** baseUrl */
        public b c(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        /** client */
        public b g(OkHttpClient client) {
            builder.client(client);
            return this;
        }

        /** build */
        public s e() {
            return new s(builder.build());
        }
    }
}
