// Stands in for AndroidX's RoundedBitmapDrawable under its shrunk name (e is setCornerRadius): a
// drawable wrapping the served androidx.core.graphics.drawable.RoundedBitmapDrawable.
package d.j.c.l;

import android.graphics.drawable.InsetDrawable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

public class c extends InsetDrawable {
    c(RoundedBitmapDrawable drawable) {
        super(drawable, 0);
    }

    public void e(float radius) {
        ((RoundedBitmapDrawable) getDrawable()).setCornerRadius(radius);
    }
}
