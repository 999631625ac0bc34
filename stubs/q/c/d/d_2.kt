// Stand-in for BasePopup's TranslationConfig under its shrunk name (BasePopup is not served): an
// animation spec giving the show and the dismiss animation; t slides in from the bottom.
package q.c.d

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

open class d_2(private val make: (show: Boolean) -> Animation) {
    internal fun animation(show: Boolean): Animation = make(show).apply { duration = 300 }

    companion object {
        /** FROM_BOTTOM */
        @JvmField
        val t = d_2 { show ->
            val self = Animation.RELATIVE_TO_SELF
            TranslateAnimation(self, 0f, self, 0f, self, if (show) 1f else 0f, self, if (show) 0f else 1f)
        }
    }
}
