// Stands in for AndroidX ContextCompat under its shrunk name; hands on to
// androidx.core.content.ContextCompat.
package d.j.b;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a {
    /** getSystemService(context, serviceClass) */
    public static <T> T i(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
