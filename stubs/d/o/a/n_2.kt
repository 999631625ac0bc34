// Stand-in for AndroidX's FragmentPagerAdapter under its shrunk name: a pager adapter whose pages
// are fragments, the page for a position given by a(); hands on to
// androidx.fragment.app.FragmentPagerAdapter.
package d.o.a

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

abstract class n_2(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /** getItem: the fragment shown at this position. */
    abstract fun a(position: Int): Fragment

    override fun getItem(position: Int): Fragment = a(position)
}
