// Stand-in for Anko's AnkoInternals (Anko is not served); hands on to p.b.a.j.a, its shrunk form.
package org.jetbrains.anko.internals

import android.app.Activity
import android.content.Context

object AnkoInternals {
    @JvmStatic
    fun internalStartActivity(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) =
        p.b.a.j.a.e(ctx, activity, params)
}
