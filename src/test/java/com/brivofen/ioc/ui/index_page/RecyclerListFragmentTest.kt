package com.brivofen.ioc.ui.index_page

import android.os.Looper.getMainLooper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.net.envelope.ApiClient
import com.brivofen.ioc.R
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.base.EmptyActivity
import com.brivofen.ioc.ui.detail.ArticleDetailActivity
import com.brivofen.ioc.ui.detail.PlayDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The index pages' list, made as the index tab makes it: RecyclerListFragment's factory with a forum. */
@RunWith(RobolectricTestRunner::class)
class RecyclerListFragmentTest {
    private lateinit var activity: EmptyActivity

    @Before
    fun setUp() = TestBackend.fresh()

    private fun waitFor(done: () -> Boolean) {
        repeat(200) { shadowOf(getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    private fun show(param: IndexContentDetailParam): RecyclerView {
        activity = Robolectric.buildActivity(EmptyActivity::class.java).setup().get()
        activity.showFragment(android.R.id.content, RecyclerListFragment.newInstance(param))
        shadowOf(getMainLooper()).idle()
        return activity.findViewById(R.id.rlv_list)
    }

    private fun forumId(name: String) =
        ApiClient.apiService.getForumList().blockingFirst().forumList!!.first { it.name == name }.id

    @Test
    fun loadsRefreshesAndLoadsMoreUntilTheEnd() {
        val list = show(IndexContentDetailParam(forumId = forumId("心得")))
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        waitFor { list.adapter?.itemCount == 20 }

        refresh.autoLoadMore()
        waitFor { list.adapter!!.itemCount == 23 }
        assertFalse(refresh.autoLoadMore()) // a short page ends the list

        refresh.autoRefresh()
        waitFor { list.adapter!!.itemCount == 20 && !refresh.isRefreshing }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_empty).visibility)
    }

    @Test
    fun tappingACardOpensVideoOrArticleDetail() {
        val list = show(IndexContentDetailParam(searchName = "练习"))
        waitFor { list.adapter?.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val started = (0..1).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.performClick()
            val intent = shadowOf(activity).nextStartedActivity
            val item = intent.getSerializableExtra("VIDEO_MODEL") as IndexContentDetailsItem
            item.mediaType to intent.component!!.className
        }.toSet()
        assertEquals(setOf(2 to ArticleDetailActivity::class.java.name, 1 to PlayDetailActivity::class.java.name), started)
    }

    @Test
    fun aSearchThatFindsNothingShowsTheEmptyView() {
        val list = show(IndexContentDetailParam(searchName = "没有这样的内容"))
        waitFor { activity.findViewById<View>(R.id.tv_empty).visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
    }
}
