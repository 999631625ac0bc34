// Stands in for Glide's RequestBuilder under its shrunk name; hands on to
// com.bumptech.glide.RequestBuilder.
package f.e.a;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;

public class e_2<T> {
    private final RequestBuilder<T> builder;

    e_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    /** load(url) */
    public e_2<T> I0(String url) {
        return new e_2<>(builder.load(url));
    }

    /** submit(): the loaded resource, to be fetched off the main thread with get(). */
    public FutureTarget<T> L0() {
        return builder.submit();
    }
}
