// Stand-in for Fragmentation's SupportActivity (me.yokeyword.fragmentation, not served): finds a
// fragment by class, loads several root fragments into one container showing one of them, shows
// one and hides the others, and handles back presses; hands on to AndroidX AppCompatActivity and
// its FragmentManager.
package me.yokeyword.fragmentation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

open class SupportActivity : AppCompatActivity() {

    /** The fragment of that class loaded by loadMultipleRootFragment, or null. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> findFragment(fragmentClass: Class<T>): T? =
        supportFragmentManager.findFragmentByTag(fragmentClass.name) as T?

    /** Adds every fragment to the container and hides all but one. */
    fun loadMultipleRootFragment(containerId: Int, showPosition: Int, vararg fragments: Fragment?) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (fragment != null) {
                transaction.add(containerId, fragment, fragment.javaClass.name)
                if (i != showPosition) transaction.hide(fragment)
            }
        }
        transaction.commitNow()
    }

    /** Shows this fragment and hides the others in its container. */
    fun showHideFragment(showFragment: Fragment?) {
        showFragment ?: return
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach {
            if (it !== showFragment && it.id == showFragment.id) transaction.hide(it)
        }
        transaction.show(showFragment).commitNow()
    }

    /** Pops the fragment back stack, or finishes when it is empty. */
    open fun onBackPressedSupport() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        onBackPressedSupport()
    }
}
