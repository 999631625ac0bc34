/*
 * Wraps a RecyclerView in a LastAdapter that renders the shared `items` list, and installs a
 * linear layout manager when none is given. Callers map item classes to bindings with bindType,
 * then push content through submitItems, which diffs the current items against the new list, sends
 * the changes to the adapter and only then replaces the contents of `items`. The diff has to run
 * before the list is replaced, because it reads `items` as the old list. refresh rebinds
 * everything without diffing.
 */
package com.brivofen.ioc.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.StableId

class LastAdapterManager(
    rlv: RecyclerView,
    lm: LinearLayoutManager? = null,
    private val spanCount: Int? = null
) {
    /**
     * This exact list instance is handed to LastAdapter at construction, so it is changed in place
     * and never reassigned.
     */
    val items = ArrayList<Any>()
    private val context: Context = rlv.context
    private val adapter: LastAdapter

    fun <T> RecyclerView.Adapter<*>.dispatchToList(
        oldList: List<T>,
        newList: List<T>,
        itemsTheSame: (T, T) -> Boolean
    ) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                itemsTheSame(oldList[oldItemPosition], newList[newItemPosition])

            override fun getNewListSize(): Int = newList.size

            override fun getOldListSize(): Int = oldList.size

            // Always false, so every matched pair counts as changed and gets rebound.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = false
            // Because contents never match, the payload is the new element itself, or the default
            // from super when that element is null.
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
                newList[newItemPosition].takeUnless { areContentsTheSame(oldItemPosition, newItemPosition) }
                    ?: super.getChangePayload(
                        oldItemPosition,
                        newItemPosition
                    )

        })
        diffResult.dispatchUpdatesTo(this)
    }

    init {
        rlv.layoutManager = lm ?: LinearLayoutManager(context)
        // With no span count given, 1 is used.
        adapter = LastAdapter(items, spanCount ?: 1, false)
        adapter.into(rlv)
    }

    fun <T, B : ViewDataBinding> bindType(clazz: Class<T>, type: AbsType<B>): LastAdapterManager {
        adapter.map(clazz, type)
        return this
    }

    fun submitItems(list: List<Any>, equalCheck: ((Any, Any) -> Boolean)? = null) {
        // items with stable ids are the same when their ids match, others when they are equal
        adapter.dispatchToList(items, list, equalCheck ?: { old, new ->
            if (old is StableId && new is StableId) old.stableId == new.stableId else old == new
        })

        // Cleared only after the diff has read the old contents.
        items.clear()
        items.addAll(list)
    }

    fun refresh() {
        adapter.notifyDataSetChanged()
    }
}
