// Stand-in for LastAdapter under its shrunk name (LastAdapter is not served): a RecyclerView
// adapter over a list, each item's class mapped to a row type; a row is the type's data-bound
// layout with the item set as the given binding variable. Hands on to RecyclerView.Adapter and
// DataBindingUtil.
package f.j.a.a

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.StableId

open class e_2(private val list: List<Any>, private val variable: Int, stableIds: Boolean = false) :
    RecyclerView.Adapter<Holder<ViewDataBinding>>() {
    private val types = LinkedHashMap<Class<*>, a<*>>()

    init {
        setHasStableIds(stableIds)
    }

    /** map: rows for items of this class use this type. */
    fun i(clazz: Class<*>, type: a<*>): e_2 = apply { types[clazz] = type }

    /** into: becomes the adapter of this RecyclerView. */
    fun g(recyclerView: RecyclerView): e_2 = apply { recyclerView.adapter = this }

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
