// Stand-in for the shrunk androidx.appcompat.content.res.AppCompatResources (appcompat is served): d is
// getDrawable. Hands on to appcompat's AppCompatResources.
package d.b.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class a {
    public static Drawable d(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
