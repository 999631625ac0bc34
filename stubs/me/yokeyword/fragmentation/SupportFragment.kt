// Stand-in for Fragmentation's SupportFragment (me.yokeyword.fragmentation, not served): the fragment
// base of every screen fragment; hands on to AndroidX Fragment.
package me.yokeyword.fragmentation

import androidx.fragment.app.Fragment

open class SupportFragment : Fragment()
