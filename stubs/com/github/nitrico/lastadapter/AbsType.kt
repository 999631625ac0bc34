// Stand-in for LastAdapter's AbsType (com.github.nitrico.lastadapter, not served): a row type,
// its layout and the callbacks run when a row's holder is created (onCreate), bound (onBind) and tapped (onClick).
package com.github.nitrico.lastadapter

import androidx.databinding.ViewDataBinding

open class AbsType<B : ViewDataBinding>(val layout: Int) {
    private var onCreate: ((Holder<B>) -> Unit)? = null
    private var onBind: ((Holder<B>) -> Unit)? = null
    private var onClick: ((Holder<B>) -> Unit)? = null

    fun onBind(block: (Holder<B>) -> Unit): AbsType<B> = apply { onBind = block }

    /** onClick: a tap on the row */
    fun onClick(block: (Holder<B>) -> Unit): AbsType<B> = apply { onClick = block }

    fun onCreate(block: (Holder<B>) -> Unit): AbsType<B> = apply { onCreate = block }

    @Suppress("UNCHECKED_CAST")
    internal fun created(holder: Holder<*>) {
        onCreate?.invoke(holder as Holder<B>)
        if (onClick != null) holder.itemView.setOnClickListener { onClick?.invoke(holder as Holder<B>) }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun bound(holder: Holder<*>) = onBind?.invoke(holder as Holder<B>)
}
