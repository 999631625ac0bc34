// Stand-in for BasePopup's QuickPopup (razerdp, not served; members called both by name and
// shrunk): a popup window over the activity holding an inflated layout, set up by a
// QuickPopupConfig; hands on to android.widget.PopupWindow.
package razerdp.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.PopupWindow
import q.a.j_2

class QuickPopup(private val context: Context, layoutId: Int, private val config: j_2) {
    val contentView: View = LayoutInflater.from(context).inflate(layoutId, null)
    private val window = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT, config.backPressEnable)

    init {
        window.isOutsideTouchable = config.outsideDismiss
        // The backdrop stays fully transparent; BasePopup dims the screen behind its windows by
        // default.
        window.setBackgroundDrawable(ColorDrawable(0))
        config.clicks.forEach { (id, click) ->
            contentView.findViewById<View>(id)?.setOnClickListener {
                click.first?.onClick(it)
                if (click.second) dismiss()
            }
        }
    }

    fun showPopupWindow() {
        window.showAtLocation((context as Activity).window.decorView, Gravity.CENTER, 0, 0)
        config.showAnimation?.let { contentView.startAnimation(it) }
    }

    fun dismiss() {
        val animation = config.dismissAnimation ?: return window.dismiss()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(a: Animation) {}
            override fun onAnimationRepeat(a: Animation) {}
            override fun onAnimationEnd(a: Animation) = window.dismiss()
        })
        contentView.startAnimation(animation)
    }

    /** showPopupWindow */
    fun y0() = showPopupWindow()

    /** dismiss */
    fun h() = dismiss()

    /** getContentView */
    fun l(): View = contentView
}
