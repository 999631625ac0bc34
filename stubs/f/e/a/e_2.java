// Stands in for Glide's RequestBuilder under its shrunk name; hands on to
// com.bumptech.glide.RequestBuilder.
package f.e.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

public class e_2<T> {
    private final RequestBuilder<T> builder;

    e_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    /** load(url) */
    public e_2<T> I0(String url) {
        return new e_2<>(builder.load(url));
    }

    /** override(width, height) */
    public e_2<T> b0(int width, int height) {
        return new e_2<>(builder.override(width, height));
    }

    /** centerCrop() */
    public e_2<T> f() {
        return new e_2<>(builder.centerCrop());
    }

    /** sizeMultiplier(multiplier) */
    public e_2<T> l0(float multiplier) {
        return new e_2<>(builder.sizeMultiplier(multiplier));
    }

    /** apply(options) */
    public e_2<T> b(f.e.a.n.g_2 options) {
        return new e_2<>(builder.apply(options.options));
    }

    /** into(imageView) */
    public void E0(ImageView view) {
        builder.into(view);
    }

    /** into(target) */
    public <Y extends Target<T>> Y B0(Y target) {
        return builder.into(target);
    }

    /** submit(): the loaded resource, to be fetched off the main thread with get(). */
    public FutureTarget<T> L0() {
        return builder.submit();
    }
}
