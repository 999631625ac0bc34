// Stands in for Glide's entry class under its shrunk name: t(context) is Glide.with(context).
// Hands on to com.bumptech.glide.Glide; the manager it returns wraps Glide's RequestManager.
// The gif builder's type f.e.a.j.l.h.c stands for Glide's GifDrawable.
package f.e.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class b {
    public static Requests t(Context context) {
        return new Requests(Glide.with(context));
    }

    /** Glide's RequestManager. */
    public static class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        /** asBitmap() */
        public e_2<Bitmap> f() {
            return new e_2<>(manager.asBitmap());
        }

        /** asGif() */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public e_2<f.e.a.j.l.h.c> l() {
            return new e_2<>((com.bumptech.glide.RequestBuilder) manager.asGif());
        }

        /** load(url) */
        public e_2<Drawable> r(String url) {
            return new e_2<>(manager.load(url));
        }
    }
}
