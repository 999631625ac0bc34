// Stands in for AndroidX's RoundedBitmapDrawableFactory under its shrunk name (a is create); hands
// on to androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.
package d.j.c.l;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public final class d_2 {
    public static c a(Resources res, Bitmap bitmap) {
        return new c(RoundedBitmapDrawableFactory.create(res, bitmap));
    }
}
