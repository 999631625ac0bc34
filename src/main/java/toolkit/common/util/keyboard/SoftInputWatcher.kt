/*
 * register adds a global-layout listener to the activity's content view. On each layout pass it
 * measures the gap between the bottom of the visible window frame and the bottom of the root view.
 * It takes that gap as the keyboard height and reports it only when it differs from the last
 * value.
 */
package toolkit.common.util.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View

/** Tells a listener the soft keyboard's height (0 when hidden) each time it changes. */
object SoftInputWatcher {
    interface OnSoftInputChangedListener {
        fun onSoftInputChanged(height: Int)
    }

    @JvmStatic
    fun register(activity: Activity, listener: OnSoftInputChangedListener) {
        val content = activity.findViewById<View>(android.R.id.content)
        // Captured by the closure, so each registration tracks its own value. It starts at 0, so
        // nothing is reported until the keyboard first shows.
        var last = 0
        content.viewTreeObserver.addOnGlobalLayoutListener {
            val frame = Rect()
            content.getWindowVisibleDisplayFrame(frame)
            // Root 2000px with the visible bottom at 1200 gives 800; the result never goes below
            // 0.
            val height = maxOf(0, content.rootView.height - frame.bottom)
            if (height != last) {
                last = height
                listener.onSoftInputChanged(height)
            }
        }
    }
}
