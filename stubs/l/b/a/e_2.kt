// Stand-in for Fragmentation's SupportFragment under its shrunk name (not served): the fragment
// base of every screen fragment; hands on to AndroidX Fragment.
package l.b.a

import androidx.fragment.app.Fragment

open class e_2 : Fragment()
