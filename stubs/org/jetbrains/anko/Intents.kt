// Stand-in for Anko's intent helpers (Anko is not served): start an activity with extras, for a
// result or not; hands on to p.b.a.j.a.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    p.b.a.j.a.e(this, T::class.java, params)

inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
    startActivityForResult(p.b.a.j.a.intent(this, T::class.java, params), requestCode)
