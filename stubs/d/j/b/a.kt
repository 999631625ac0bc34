// Stand-in for AndroidX's ContextCompat under its shrunk name; hands on to
// androidx.core.content.ContextCompat.
package d.j.b

import android.content.Context
import androidx.core.content.ContextCompat

object a {
    /** getDrawable */
    @JvmStatic
    fun e(context: Context, id: Int) = ContextCompat.getDrawable(context, id)

    /** getSystemService */
    @JvmStatic
    fun <T> i(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)
}
