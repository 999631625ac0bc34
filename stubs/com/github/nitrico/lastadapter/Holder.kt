// Stand-in for LastAdapter's Holder (com.github.nitrico.lastadapter, not served): a row's view
// holder carrying its binding; hands on to RecyclerView.ViewHolder.
package com.github.nitrico.lastadapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
