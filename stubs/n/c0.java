// Stand-in for OkHttp's shrunk Response `n.c0`; holds the okhttp3.Response it stands for.
package n;

import okhttp3.Response;

public final class c0 {
    public final Response raw;

    public c0(Response raw) {
        this.raw = raw;
    }
}
