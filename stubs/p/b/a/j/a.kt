// Stand-in for Anko's AnkoInternals under its shrunk name (Anko is not served): starts an
// activity with the given extras; hands on to Context.startActivity.
package p.b.a.j

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object a {
    /** internalStartActivity */
    @JvmStatic
    fun e(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) =
        ctx.startActivity(intent(ctx, activity, params))

    /** An intent for the activity carrying each pair as an extra. */
    fun intent(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>): Intent {
        val extras = Intent(ctx, activity)
        params.forEach { (key, value) ->
            when (value) {
                null -> extras.putExtra(key, null as Serializable?)
                is Int -> extras.putExtra(key, value)
                is Long -> extras.putExtra(key, value)
                is Boolean -> extras.putExtra(key, value)
                is String -> extras.putExtra(key, value)
                is Bundle -> extras.putExtra(key, value)
                is Parcelable -> extras.putExtra(key, value)
                is Serializable -> extras.putExtra(key, value)
                else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
            }
        }
        return extras
    }
}
