// Stand-in for LastAdapter (com.github.nitrico.lastadapter, not served): a RecyclerView
// adapter over a list, each item's class mapped to a row type; a row is the type's data-bound
// layout with the item set as the given binding variable. Hands on to RecyclerView.Adapter and
// DataBindingUtil.
package com.github.nitrico.lastadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class LastAdapter(private val list: List<Any>, private val variable: Int, stableIds: Boolean = false) :
    RecyclerView.Adapter<Holder<ViewDataBinding>>() {
    private val types = LinkedHashMap<Class<*>, AbsType<*>>()

    init {
        setHasStableIds(stableIds)
    }

    /** Rows for items of this class use this type. */
    fun map(clazz: Class<*>, type: AbsType<*>): LastAdapter = apply { types[clazz] = type }

    /** Becomes the adapter of this RecyclerView. */
    fun into(recyclerView: RecyclerView): LastAdapter = apply { recyclerView.adapter = this }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int): Int {
        val item = list[position]
        val index = types.keys.indexOfFirst { it == item.javaClass }
            .takeIf { it >= 0 } ?: types.keys.indexOfFirst { it.isInstance(item) }
        require(index >= 0) { "No type mapped for ${item.javaClass.name}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<ViewDataBinding> {
        val type = types.values.elementAt(viewType)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), type.layout, parent, false)
        return Holder(binding).also { type.created(it) }
    }

    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int) {
        holder.binding.setVariable(variable, list[position])
        holder.binding.executePendingBindings()
        types.values.elementAt(holder.itemViewType).bound(holder)
    }

    override fun getItemId(position: Int): Long = (list[position] as? StableId)?.stableId ?: position.toLong()
}
