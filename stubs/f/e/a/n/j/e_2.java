// Stands in for Glide's ImageViewTarget under its shrunk name: o is setResource, a onLoadFailed and
// h onLoadStarted. Hands on to com.bumptech.glide.request.target.ImageViewTarget.
package f.e.a.n.j;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public abstract class e_2<Z> extends ImageViewTarget<Z> {
    public e_2(ImageView view) {
        super(view);
    }

    public abstract void o(Z resource);

    @Override
    protected void setResource(Z resource) {
        o(resource);
    }

    public void a(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        a(errorDrawable);
    }

    public void h(Drawable placeholder) {
        super.onLoadStarted(placeholder);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        h(placeholder);
    }
}
