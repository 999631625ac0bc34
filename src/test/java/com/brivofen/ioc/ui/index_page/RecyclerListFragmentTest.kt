/*
 * Checks the index tab's forum lists after a fresh backend and login. forumPage selects a pager
 * page, stores that fragment's view in the shared page field and waits for the first load to reach
 * an exact item count. Tests then drive the page's SmartRefreshLayout, tap cards and read which
 * detail screen each card's intent names. The last test recreates MainActivity to check that
 * restored forum pages still load.
 */
package com.brivofen.ioc.ui.index_page

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.binding.FragmentListAdapter
import com.brivofen.ioc.MainActivity
import com.brivofen.ioc.R
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.start.AppStart
import com.brivofen.ioc.ui.detail.ArticleDetailActivity
import com.brivofen.ioc.ui.detail.PlayDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The index tab's forum pages (RecyclerListFragment), reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
class RecyclerListFragmentTest {
    private lateinit var main: MainActivity
    /**
     * Set by forumPage, so it must be called before a test reads the refresh layout or the empty
     * view from it.
     */
    private lateinit var page: View

    @Before
    fun setUp() {
        TestBackend.fresh()
        AppStart.login()
        main = AppStart.toMain()
    }

    /** Shows the index tab's page of the forum at index (0 精选, 1 心得, 2 问答) and waits for its first items. */
    private fun forumPage(index: Int, count: Int): RecyclerView {
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        assertTrue(AppStart.waitFor { pager.adapter != null })
        pager.currentItem = index
        // The page is taken from the adapter's fragment for that index; requireView throws if the
        // fragment has no view yet.
        page = (pager.adapter as FragmentListAdapter).getItem(index).requireView()
        val list = page.findViewById<RecyclerView>(R.id.rlv_list)
        // Waits for an exact count, for example 20 for the first load of page 1.
        assertTrue(AppStart.waitFor { list.adapter?.itemCount == count })
        return list
    }

    @Test
    fun loadsRefreshesAndLoadsMoreUntilTheEnd() {
        val list = forumPage(1, 20)
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.autoLoadMore()
        // Loading more adds 3 items, from 20 to 23.
        assertTrue(AppStart.waitFor { list.adapter!!.itemCount == 23 })
        // With fewer than a full page returned, autoLoadMore returns false.
        assertFalse(refresh.autoLoadMore()) // a short page ends the list

        refresh.autoRefresh()
        // Refreshing goes back to the first page of 20 items, and the wait also requires the
        // refresh to have ended.
        assertTrue(AppStart.waitFor { list.adapter!!.itemCount == 20 && !refresh.isRefreshing })
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_empty).visibility)
    }

    @Test
    fun tappingACardOpensVideoOrArticleDetail() {
        val list = forumPage(1, 20)
        // Measuring and laying out the list is what makes view holders exist for positions 0 and
        // 2.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val opened = listOf(0, 2).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.performClick()
            val intent = shadowOf(main).nextStartedActivity
            (intent.getSerializableExtra("VIDEO_MODEL") as IndexContentDetailsItem).mediaType to intent.component!!.className
        }
        assertEquals(listOf(1 to PlayDetailActivity::class.java.name, 2 to ArticleDetailActivity::class.java.name), opened)
    }

    @Test
    fun forumPagesTheSystemRecreatesLoadTheirForum() {
        // recreate() destroys and rebuilds the activity as on a configuration change, so the
        // pager's fragments come back through the fragment manager rather than the first setup.
        val index = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup().recreate().get()
            .supportFragmentManager.fragments.filterIsInstance<IndexPageFragment>().single()
        val pages = { index.childFragmentManager.fragments.filterIsInstance<RecyclerListFragment>() }
        assertTrue(AppStart.waitFor { pages().any { (it.view?.findViewById<RecyclerView>(R.id.rlv_list)?.adapter?.itemCount ?: 0) > 0 } })
    }
}
