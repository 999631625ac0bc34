// Stand-in for XUI's flow-layout tag adapter under its shrunk name (XUI is not served): a list of
// tags, each shown in the row layout g() whose tag view h() is filled by f(); i() adds a tag.
// Hands on to android.widget.BaseAdapter.
package f.w.a.f.g

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

abstract class a<T, V : View>(private val context: Context) : BaseAdapter() {
    private val items = ArrayList<T>()

    /** The row layout. */
    abstract fun g(): Int

    /** The tag view inside a row. */
    abstract fun h(parent: View): V

    /** Shows one tag in its view. */
    abstract fun f(view: V, entity: T, positionInDataList: Int)

    /** addTag */
    fun i(item: T) {
        items.add(item)
        notifyDataSetChanged()
    }

    override fun getCount() = items.size
    override fun getItem(position: Int): T = items[position]
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = convertView ?: LayoutInflater.from(context).inflate(g(), parent, false)
        f(h(row), items[position], position)
        return row
    }
}
