// Stand-in for Anko's listener helpers (Anko is not served; onTouch is called under its shrunk
// name d): click and touch listeners from lambdas; hands on to View's listeners.
package org.jetbrains.anko.sdk25.coroutines

import android.view.MotionEvent
import android.view.View

fun View.onClick(handler: (View?) -> Unit) = setOnClickListener { handler(it) }

/** onTouch: the handler sees every event, which is then left to the view (returns false). */
fun View.d(handler: (View, MotionEvent) -> Unit) = setOnTouchListener { v, event -> handler(v, event); false }
