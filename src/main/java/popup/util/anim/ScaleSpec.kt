package popup.util.anim

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * A popup animation that grows from the centre on show and shrinks back on dismiss.
 */
class ScaleSpec private constructor() : q.c.d.d_2({ show ->
    val self = Animation.RELATIVE_TO_SELF
    val from = if (show) 0f else 1f
    val to = if (show) 1f else 0f
    ScaleAnimation(from, to, from, to, self, 0.5f, self, 0.5f)
}) {
    companion object {
        @JvmField
        val DEFAULT = ScaleSpec()
    }
}
