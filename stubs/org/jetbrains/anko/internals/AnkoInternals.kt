// Stand-in for Anko's AnkoInternals (Anko is not served): starts an activity with the given
// extras; hands on to Context.startActivity.
package org.jetbrains.anko.internals

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object AnkoInternals {
    @JvmStatic
    fun internalStartActivity(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) =
        ctx.startActivity(createIntent(ctx, activity, params))

    /** An intent for the activity carrying each pair as an extra. */
    @JvmStatic
    fun createIntent(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>): Intent {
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
