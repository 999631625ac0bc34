// Stand-in for BasePopup's QuickPopupBuilder (razerdp, not served; members called both by name
// and shrunk): collects the layout and the config and builds a QuickPopup.
package razerdp.basepopup

import android.content.Context
import q.a.j_2
import razerdp.widget.QuickPopup

class QuickPopupBuilder private constructor(private val context: Context) {
    private var layoutId = 0
    private var config = j_2()

    fun contentView(layout: Int) = apply { layoutId = layout }
    fun config(popupConfig: j_2) = apply { config = popupConfig }
    fun build() = QuickPopup(context, layoutId, config)

    /** contentView */
    fun g(layout: Int) = contentView(layout)

    /** config */
    fun f(popupConfig: j_2) = config(popupConfig)

    /** build */
    fun c() = build()

    companion object {
        @JvmStatic
        fun with(context: Context) = QuickPopupBuilder(context)

        /** with */
        @JvmStatic
        fun h(context: Context?) = QuickPopupBuilder(context!!)
    }
}
