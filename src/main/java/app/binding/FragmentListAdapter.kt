/*
 * Serves a fixed list of fragments to a pager, one page per entry in list order, with each
 * position indexing the list directly.
 */
package app.binding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import me.yokeyword.fragmentation.SupportFragment

class FragmentListAdapter(fm: FragmentManager, private val fragments: List<SupportFragment>) :
    FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
