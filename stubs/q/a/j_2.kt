// Stand-in for BasePopup's QuickPopupConfig under its shrunk name (BasePopup is not served): the
// show and dismiss animations, click handlers by view id, and whether the back key and outside
// touches close the popup.
package q.a

import android.view.View
import android.view.animation.Animation

open class j_2 {
    internal var showAnimation: Animation? = null
    internal var dismissAnimation: Animation? = null
    internal val clicks = LinkedHashMap<Int, Pair<View.OnClickListener?, Boolean>>()
    internal var backPressEnable = true
    internal var outsideDismiss = true

    /** withShowAnimation */
    fun J(animation: Animation?) = apply { showAnimation = animation }

    /** withDismissAnimation */
    fun I(animation: Animation?) = apply { dismissAnimation = animation }

    /** withClick: the listener for a view of the content, closing the popup when dismiss is true. */
    fun H(viewId: Int, listener: View.OnClickListener?, dismiss: Boolean) =
        apply { clicks[viewId] = listener to dismiss }

    /** backpressEnable */
    fun a(enable: Boolean) = apply { backPressEnable = enable }

    /** outSideDismiss */
    fun F(dismiss: Boolean) = apply { outsideDismiss = dismiss }
}
