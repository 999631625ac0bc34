// Stand-in for LastAdapter's AbsType under its shrunk name (LastAdapter is not served): a row type,
// its layout and the callbacks run when a row's holder is created (j) and bound (h, onBind).
package f.j.a.a

import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.Holder

open class a<B : ViewDataBinding>(val layout: Int) {
    private var onCreate: ((Holder<B>) -> Unit)? = null
    private var onBind: ((Holder<B>) -> Unit)? = null

    /** onBind */
    fun h(block: (Holder<B>) -> Unit): a<B> = apply { onBind = block }

    fun onBind(block: (Holder<B>) -> Unit): a<B> = h(block)

    /** onCreate */
    fun j(block: (Holder<B>) -> Unit): a<B> = apply { onCreate = block }

    @Suppress("UNCHECKED_CAST")
    internal open fun created(holder: Holder<*>) { onCreate?.invoke(holder as Holder<B>) }

    @Suppress("UNCHECKED_CAST")
    internal fun bound(holder: Holder<*>) = onBind?.invoke(holder as Holder<B>)
}
