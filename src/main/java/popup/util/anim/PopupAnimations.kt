package popup.util.anim

import android.view.animation.Animation

/**
 * Builds a popup's show or dismiss animation from specs; q.c.d.b.a joins them.
 */
class PopupAnimations private constructor() : q.c.d.b.a() {
    fun withScale(spec: ScaleSpec): PopupAnimations = apply { b(spec) }
    fun toShow(): Animation = e()
    fun toDismiss(): Animation = c()

    companion object {
        fun create() = PopupAnimations()
    }
}
