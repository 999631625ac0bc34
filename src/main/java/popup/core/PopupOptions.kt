package popup.core

import android.view.View
import android.view.animation.Animation

/**
 * Popup settings with named setters; the popup reads them as a q.a.j_2.
 */
class PopupOptions : q.a.j_2() {
    fun withShowAnimation(animation: Animation) = J(animation)
    fun withDismissAnimation(animation: Animation) = I(animation)
    fun withClick(viewId: Int, listener: View.OnClickListener, dismiss: Boolean) = H(viewId, listener, dismiss)
    fun backPressEnabled(enable: Boolean) = a(enable)
    fun outsideDismiss(dismiss: Boolean) = F(dismiss)
}
