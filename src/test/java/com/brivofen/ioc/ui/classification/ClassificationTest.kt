/*
 * Runs the category tab and a category's content list under Robolectric. Each test resets the
 * backend, logs in and opens the main activity. categories() then selects tab 1, keeps its
 * fragment in tab and waits for the grid to hold three entries. One test pulls to refresh and
 * checks the count is still three. The other clicks the second entry, builds the list activity
 * from the intent the main activity started, and checks its title, its twenty rows and that the
 * back button finishes it.
 */
package com.brivofen.ioc.ui.classification

import androidx.recyclerview.widget.RecyclerView
import com.brivofen.ioc.MainActivity
import com.brivofen.ioc.R
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.start.AppStart
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.activity_classification_item.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The classification tab and a category's content list, reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ClassificationTest {
    private lateinit var main: MainActivity
    /**
     * Assigned only inside categories(), so a test must call that before reading tab.
     */
    private lateinit var tab: ClassificationFragment

    @Before
    fun setUp() {
        // Runs before login so each test logs in against the same starting data.
        TestBackend.fresh()
        AppStart.login()
        main = AppStart.toMain()
    }

    private fun categories(): RecyclerView {
        main.selectTab(1)
        // single() fails if no ClassificationFragment is attached, or if more than one is.
        tab = main.supportFragmentManager.fragments.filterIsInstance<ClassificationFragment>().single()
        val grid = tab.requireView().findViewById<RecyclerView>(R.id.rlv_list)
        // AppStart.waitFor returns false on timeout, and assertTrue turns that into a failure.
        assertTrue(AppStart.waitFor { grid.adapter?.itemCount == 3 })
        return grid
    }

    @Test
    fun loadsCategoriesAndRefreshes() {
        val grid = categories()
        val refresh = tab.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // autoRefresh returns true only when it starts a refresh, so the wait below has something
        // to end.
        assertTrue(refresh.autoRefresh())
        assertTrue(AppStart.waitFor { !refresh.isRefreshing })
        assertEquals(3, grid.adapter!!.itemCount)
    }

    @Test
    fun aCategoryOpensItsContentUnderItsNameAndBackCloses() {
        val grid = categories()
        // A RecyclerView creates no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("冥想", (intent.getSerializableExtra("classification_item") as CategoryListItem).categoryName)

        // Built from the captured intent, so the activity sees the same classification_item extra
        // checked above.
        val items = Robolectric.buildActivity(ClassificationItemActivity::class.java, intent).setup().get()
        assertEquals("冥想", items.titlebar.centerTextView.text)
        val list = items.findViewById<RecyclerView>(R.id.rlv_list)
        assertTrue(AppStart.waitFor { list.adapter?.itemCount == 20 })
        items.titlebar.leftImageButton.performClick()
        assertTrue(items.isFinishing)
    }
}
