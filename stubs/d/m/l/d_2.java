// Stand-in for the shrunk androidx.databinding.adapters.ViewBindingAdapter (not served): a is
// setBackground. Hands on to the ViewBindingAdapter stand-in.
package d.m.l;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

public class d_2 {
    public static void a(View view, Drawable drawable) {
        ViewBindingAdapter.setBackground(view, drawable);
    }
}
