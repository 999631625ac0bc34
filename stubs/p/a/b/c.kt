// Stand-in for greenrobot EventBus under its shrunk name: the default bus, with o = register and
// q = unregister; hands on to org.greenrobot.eventbus.EventBus.getDefault().
package p.a.b

import org.greenrobot.eventbus.EventBus

class c private constructor(private val bus: EventBus) {
    /** register */
    fun o(subscriber: Any) = bus.register(subscriber)

    /** unregister */
    fun q(subscriber: Any) = bus.unregister(subscriber)

    companion object {
        /** getDefault */
        @JvmStatic
        fun c() = c(EventBus.getDefault())
    }
}
