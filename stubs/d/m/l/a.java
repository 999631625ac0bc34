// Stand-in for the shrunk androidx.databinding.adapters.ImageViewBindingAdapter (not served): a is
// setImageDrawable. Hands on to the ImageViewBindingAdapter stand-in.
package d.m.l;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.adapters.ImageViewBindingAdapter;

public class a {
    public static void a(ImageView view, Drawable drawable) {
        ImageViewBindingAdapter.setImageDrawable(view, drawable);
    }
}
