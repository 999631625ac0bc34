package app.binding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import d.o.a.n_2
import l.b.a.e_2

class FragmentListAdapter(fm: FragmentManager, private val fragments: List<e_2>) :
    n_2(fm) {
    override fun a(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
