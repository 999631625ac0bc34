// Stand-in for LastAdapter's Type (com.github.nitrico.lastadapter, not served): a row type for a
// data-bound layout, with its create and bind callbacks (kept in f.j.a.a.a) and a row tap
// callback (onItemClick) set on each row's view when its holder is created.
package com.github.nitrico.lastadapter

import androidx.databinding.ViewDataBinding

open class Type<B : ViewDataBinding>(layout: Int) : f.j.a.a.a<B>(layout) {
    private var onClick: ((Holder<B>) -> Unit)? = null

    fun onItemClick(block: (Holder<B>) -> Unit): Type<B> = apply { onClick = block }

    @Suppress("UNCHECKED_CAST")
    override fun created(holder: Holder<*>) {
        super.created(holder)
        onClick?.let { click -> holder.itemView.setOnClickListener { click(holder as Holder<B>) } }
    }
}
