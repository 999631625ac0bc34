// Stand-in for the shrunk androidx.databinding.adapters.TextViewBindingAdapter (not served), as the
// bindings call it: g is setText, c setDrawableTop, e setDrawableStart. Hands on to the
// TextViewBindingAdapter stand-in.
package d.m.l;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class c {
    public static void g(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void c(TextView view, Drawable drawable) {
        TextViewBindingAdapter.setDrawableTop(view, drawable);
    }

    public static void e(TextView view, Drawable drawable) {
        TextViewBindingAdapter.setDrawableStart(view, drawable);
    }
}
