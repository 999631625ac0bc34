// Stand-in for BasePopup's AnimationHelper builder under its shrunk name (BasePopup is not
// served): joins the animation specs given into one show or one dismiss animation; hands on to
// android.view.animation.AnimationSet.
package q.c.d.b

import android.view.animation.Animation
import android.view.animation.AnimationSet
import q.c.d.d_2

open class a {
    private val specs = ArrayList<d_2>()

    /** withTranslation / withScale */
    fun b(spec: d_2): a = apply { specs.add(spec) }

    /** toShow */
    fun e(): Animation = join(true)

    /** toDismiss */
    fun c(): Animation = join(false)

    private fun join(show: Boolean) = AnimationSet(false).apply { specs.forEach { addAnimation(it.animation(show)) } }
}
