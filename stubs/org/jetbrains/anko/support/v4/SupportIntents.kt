// Stand-in for Anko's fragment intent helper (Anko is not served): starts an activity from a
// fragment with extras; hands on to AnkoInternals.
package org.jetbrains.anko.support.v4

import android.app.Activity
import androidx.fragment.app.Fragment

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(requireActivity(), T::class.java, params)
