// Stand-in for OkHttp's shrunk Interceptor `n.v` and its chain `n.v.a`; n.y.a hands it on to okhttp3.Interceptor.
package n;

import java.io.IOException;

public interface v {
    /** intercept */
    c0 a(a chain) throws IOException;

    interface a {
        /** request */
        a0 a();

        /** proceed */
        c0 e(a0 request) throws IOException;
    }
}
