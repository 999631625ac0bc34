// Stand-in for OkHttp's shrunk OkHttpClient `n.y` and its builder `n.y.a`; hands on to okhttp3.OkHttpClient.
package n;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class y {
    public final OkHttpClient raw;

    y(OkHttpClient raw) {
        this.raw = raw;
    }

    public static final class a {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** addInterceptor, for an app interceptor written against n.v */
        public a a(v interceptor) {
            builder.addInterceptor(chain -> interceptor.a(new v.a() {
                @Override
                public a0 a() {
                    return new a0(chain.request());
                }

                @Override
                public c0 e(a0 request) throws java.io.IOException {
                    return new c0(chain.proceed(request.raw));
                }
            }).raw);
            return this;
        }

        /** addInterceptor, for a library interceptor that is an okhttp3.Interceptor */
        public a a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        /** connectTimeout */
        public a e(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        /** readTimeout */
        public a L(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        /** build */
        public y c() {
            return new y(builder.build());
        }
    }
}
