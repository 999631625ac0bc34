// Stand-in for Anko's intent helpers (Anko is not served): start an activity with extras, for a
// result or not; hands on to AnkoInternals.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this, T::class.java, params)

inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
    startActivityForResult(org.jetbrains.anko.internals.AnkoInternals.createIntent(this, T::class.java, params), requestCode)
