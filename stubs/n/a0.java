// Stand-in for OkHttp's shrunk Request `n.a0` and its builder `n.a0.a`; hands on to okhttp3.Request.
package n;

import okhttp3.Request;

public final class a0 {
    public final Request raw;

    public a0(Request raw) {
        this.raw = raw;
    }

    /** newBuilder */
    public a i() {
        return new a(raw.newBuilder());
    }

    public static final class a {
        private final Request.Builder builder;

        a(Request.Builder builder) {
            this.builder = builder;
        }

        /** addHeader */
        public a a(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        /** build */
        public a0 b() {
            return new a0(builder.build());
        }
    }
}
