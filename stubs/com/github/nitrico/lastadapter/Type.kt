// Stand-in for LastAdapter's Type (com.github.nitrico.lastadapter, not served): a row type for a
// data-bound layout, with its create and bind callbacks (kept in AbsType).
package com.github.nitrico.lastadapter

import androidx.databinding.ViewDataBinding

open class Type<B : ViewDataBinding>(layout: Int) : AbsType<B>(layout)
