// Stands in for Glide's BitmapImageViewTarget under its shrunk name: o is setResource. Hands on to
// com.bumptech.glide.request.target.BitmapImageViewTarget.
package f.e.a.n.j;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class b extends BitmapImageViewTarget {
    public b(ImageView view) {
        super(view);
    }

    public void o(Bitmap resource) {
        super.setResource(resource);
    }

    @Override
    protected void setResource(Bitmap resource) {
        o(resource);
    }
}
