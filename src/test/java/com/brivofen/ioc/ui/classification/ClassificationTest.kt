package com.brivofen.ioc.ui.classification

import android.content.Intent
import android.os.Looper.getMainLooper
import androidx.recyclerview.widget.RecyclerView
import com.brivofen.ioc.R
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.base.EmptyActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.activity_classification_item.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The classification tab (made by its factory, as MainActivity's slot 1 makes it) and a category's or search's content list. */
@RunWith(RobolectricTestRunner::class)
class ClassificationTest {
    @Before
    fun setUp() = TestBackend.fresh()

    private fun waitFor(done: () -> Boolean) {
        repeat(200) { shadowOf(getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    private fun list(intent: Intent): Pair<ClassificationItemActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(ClassificationItemActivity::class.java, intent).setup().get()
        return activity to activity.findViewById(R.id.rlv_list)
    }

    private fun tabCategories(): Pair<EmptyActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(EmptyActivity::class.java).setup().get()
        activity.showFragment(android.R.id.content, ClassificationFragment.newInstance())
        shadowOf(getMainLooper()).idle()
        val grid = activity.findViewById<RecyclerView>(R.id.rlv_list)
        waitFor { grid.adapter?.itemCount == 3 }
        return activity to grid
    }

    @Test
    fun loadsCategoriesAndRefreshes() {
        val (activity, grid) = tabCategories()
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        assertTrue(refresh.autoRefresh())
        waitFor { !refresh.isRefreshing }
        assertEquals(3, grid.adapter!!.itemCount)
    }

    @Test
    fun tappingACategoryOpensItsContent() {
        val (activity, grid) = tabCategories()
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ClassificationItemActivity::class.java.name, intent.component!!.className)
        assertEquals("冥想", (intent.getSerializableExtra("classification_item") as CategoryListItem).categoryName)

        val (items, content) = list(intent)
        assertEquals("冥想", items.titlebar.centerTextView.text)
        waitFor { content.adapter?.itemCount == 20 }
        items.titlebar.leftImageButton.performClick()
        assertTrue(items.isFinishing)
    }

    @Test
    fun aSearchNameShowsItsResults() {
        val search = { name: String -> Intent(RuntimeEnvironment.getApplication(), ClassificationItemActivity::class.java).putExtra("searchName", name) }
        val (activity, content) = list(search("练习"))
        assertEquals("练习", activity.titlebar.centerTextView.text)
        waitFor { content.adapter?.itemCount == 2 }

        val (_, all) = list(search("")) // an empty search lists all content
        waitFor { all.adapter?.itemCount == 20 }
    }
}
