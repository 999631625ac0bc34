/*
 * Covers the search screen after a fresh backend and login. Searches are run first through the API
 * so the server records them as history. open() starts the main screen, taps the title bar's
 * search entry, builds SearchActivity from that intent and waits for the recommended tags. Each
 * search path is then checked through the intent it starts, which results() consumes and requires
 * to target ClassificationItemActivity. Clearing history goes through a BottomDialog fragment and
 * is verified against the server's tag list.
 */
package com.brivofen.ioc.ui.index_page

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.net.envelope.ApiClient
import com.brivofen.ioc.R
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.start.AppStart
import com.brivofen.ioc.ui.classification.ClassificationItemActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout
import kotlinx.android.synthetic.main.activity_search_reslut.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The search screen, opened from the index tab's search entry as the logged-in sample user. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @Before
    fun setUp() {
        TestBackend.fresh()
        AppStart.login()
    }

    /**
     * Each word is a real search sent through the API, blocking until it answers, so the server
     * keeps it in the history.
     */
    private fun searched(vararg words: String) =
        words.forEach { ApiClient.getInstance().getIndexContentDetails(IndexContentDetailParam(searchName = it)).blockingFirst() }

    private fun open(): SearchActivity {
        val main = AppStart.toMain()
        main.findViewById<CommonTitleBar>(R.id.titlebar).centerCustomView.performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Exactly four recommended tags mark the screen's tag request as answered.
        assertTrue(AppStart.waitFor { search.flowlayout_recommend.childCount == 4 })
        return search
    }

    /**
     * Every child of the tag layout is assumed to be a TextView.
     */
    private fun FlowTagLayout.tags() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    /**
     * Consumes the next started intent, or gives null when none was started, and asserts any
     * intent targets the results screen.
     */
    private fun SearchActivity.results(): Intent? = shadowOf(this).nextStartedActivity?.also {
        assertEquals(ClassificationItemActivity::class.java.name, it.component!!.className)
    }

    @Test
    fun showsHistoryAndRecommendedTags() {
        searched("静心", "呼吸")
        val activity = open()
        // History lists the latest search first: "呼吸" was searched after "静心".
        assertEquals(listOf("呼吸", "静心"), activity.flowlayout_history.tags())
        assertEquals(View.VISIBLE, activity.rl_title.visibility)
    }

    @Test
    fun typingShowsTheClearIconWhichClearsAndBackCloses() {
        val activity = open()
        activity.titlebar.centerSearchEditText.setText("冥想")
        assertEquals(View.VISIBLE, activity.titlebar.centerSearchRightImageView.visibility)
        // Real time must pass for the debounce. After idling, no screen may have been started by
        // typing alone.
        Thread.sleep(600) // past the debounce: the text is only logged
        shadowOf(getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)

        // The clear icon empties the search text and hides itself.
        AppStart.tapFace(activity.titlebar.centerSearchRightImageView)
        assertEquals("", activity.titlebar.centerSearchEditText.text.toString())
        assertEquals(View.GONE, activity.titlebar.centerSearchRightImageView.visibility)
        activity.titlebar.leftImageButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun searchActionAndTagsOpenTheResults() {
        searched("静心")
        val activity = open()
        activity.titlebar.centerSearchEditText.setText("冥想")
        activity.titlebar.rightTextView.performClick()
        assertEquals("冥想", activity.results()!!.getStringExtra("searchName"))
        activity.flowlayout_history.getChildAt(0).performClick()
        assertEquals("静心", activity.results()!!.getStringExtra("searchName"))
        activity.flowlayout_recommend.getChildAt(1).performClick()
        // The recommended tags come from the server, so the expected word is read from the tag
        // itself.
        assertEquals(activity.flowlayout_recommend.tags()[1], activity.results()!!.getStringExtra("searchName"))
    }

    @Test
    fun anEmptySearchListsAllAndOneThatFindsNothingShowsTheEmptyView() {
        val activity = open()
        // Searching with empty text still opens results, and those list 20 items.
        activity.titlebar.rightTextView.performClick()
        val all = Robolectric.buildActivity(ClassificationItemActivity::class.java, activity.results()).setup().get()
        assertTrue(AppStart.waitFor { all.findViewById<RecyclerView>(R.id.rlv_list).adapter?.itemCount == 20 })

        activity.titlebar.centerSearchEditText.setText("没有这样的内容")
        activity.titlebar.rightTextView.performClick()
        val none = Robolectric.buildActivity(ClassificationItemActivity::class.java, activity.results()).setup().get()
        // A search that matches nothing shows the empty view, and the list holds no items.
        assertTrue(AppStart.waitFor { none.findViewById<View>(R.id.tv_empty).visibility == View.VISIBLE })
        assertEquals(0, none.findViewById<RecyclerView>(R.id.rlv_list).adapter!!.itemCount)
    }

    @Test
    fun clearsHistoryAfterConfirmation() {
        searched("静心")
        val activity = open()
        assertEquals(View.VISIBLE, activity.rl_delete.visibility)
        // Tapping the delete icon adds a BottomDialog fragment; idling commits it so the lookup
        // finds it.
        AppStart.tapFace(activity.stv_delete.rightIconIV)
        shadowOf(getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("BottomDialog") as DialogFragment
        // findViewsWithText collects every view whose text contains "确定"; the first one found is
        // clicked.
        val ok = ArrayList<View>().also { dialog.requireView().findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }
        ok[0].performClick()
        assertTrue(AppStart.waitFor { activity.rl_delete.visibility == View.GONE })
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast())
        // The history is also empty on the server, not only hidden on screen.
        assertTrue(ApiClient.getInstance().searchTags.blockingFirst().historyList!!.isEmpty())
    }

    @Test
    fun withNoHistoryTheClearButtonIsHiddenAndDoesNothing() {
        val activity = open()
        assertEquals(View.GONE, activity.rl_delete.visibility)
        activity.stv_delete.rightIconIV.performClick()
        shadowOf(getMainLooper()).idle()
        // With no history the delete row is hidden, and clicking its icon adds no dialog.
        assertNull(activity.supportFragmentManager.findFragmentByTag("BottomDialog"))
    }
}
