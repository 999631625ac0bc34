package com.brivofen.ioc.ui.index_page

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.account.AccountManager
import app.net.envelope.ApiClient
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.ui.classification.ClassificationItemActivity
import com.brivofen.ioc.ui.login_register.LoginSubmit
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

/** The search screen, started by its own Intent (the index tab's search entry is issue 5's). */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.currentUser = null
        AccountManager.saveUser(ApiClient.apiService.login(LoginSubmit(TestBackend.md5("123456"), mobile = "13800000001")).blockingFirst())
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(200) { shadowOf(getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    private fun searched(vararg words: String) =
        words.forEach { ApiClient.getInstance().getIndexContentDetails(IndexContentDetailParam(searchName = it)).blockingFirst() }

    private fun open() = Robolectric.buildActivity(SearchActivity::class.java).setup().get()

    private fun FlowTagLayout.tags() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    private fun SearchActivity.searchedFor() = shadowOf(this).nextStartedActivity?.let {
        assertEquals(ClassificationItemActivity::class.java.name, it.component!!.className)
        it.getStringExtra("searchName")
    }

    @Test
    fun showsHistoryAndRecommendedTags() {
        searched("静心", "呼吸")
        val activity = open()
        waitFor { activity.flowlayout_history.childCount == 2 }
        assertEquals(listOf("呼吸", "静心"), activity.flowlayout_history.tags())
        assertEquals(4, activity.flowlayout_recommend.childCount)
        assertEquals(View.VISIBLE, activity.rl_title.visibility)
    }

    @Test
    fun typingShowsTheClearIconWhichClearsAndBackCloses() {
        val activity = open()
        activity.titlebar.centerSearchEditText.setText("冥想")
        assertEquals(View.VISIBLE, activity.titlebar.centerSearchRightImageView.visibility)
        Thread.sleep(600) // past the debounce: the text is only logged
        shadowOf(getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.titlebar.centerSearchRightImageView.performClick()
        assertEquals("", activity.titlebar.centerSearchEditText.text.toString())
        assertEquals(View.GONE, activity.titlebar.centerSearchRightImageView.visibility)
        activity.titlebar.leftImageButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun searchActionAndTagsOpenTheResults() {
        searched("静心")
        val activity = open()
        waitFor { activity.flowlayout_recommend.childCount == 4 }
        activity.titlebar.centerSearchEditText.setText("冥想")
        activity.titlebar.rightTextView.performClick()
        assertEquals("冥想", activity.searchedFor())
        activity.flowlayout_history.getChildAt(0).performClick()
        assertEquals("静心", activity.searchedFor())
        activity.flowlayout_recommend.getChildAt(1).performClick()
        assertEquals(activity.flowlayout_recommend.tags()[1], activity.searchedFor())

        activity.titlebar.centerSearchRightImageView.performClick()
        activity.titlebar.rightTextView.performClick() // an empty search still opens the results: all content
        assertEquals("", activity.searchedFor())
    }

    @Test
    fun clearsHistoryAfterConfirmation() {
        searched("静心")
        val activity = open()
        waitFor { activity.rl_delete.visibility == View.VISIBLE }
        activity.stv_delete.rightIconIV.performClick()
        shadowOf(getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("BottomDialog") as DialogFragment
        val ok = ArrayList<View>().also { dialog.requireView().findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }
        ok[0].performClick()
        waitFor { activity.rl_delete.visibility == View.GONE }
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast())
        assertTrue(ApiClient.getInstance().searchTags.blockingFirst().historyList!!.isEmpty())
    }

    @Test
    fun withNoHistoryTheClearButtonIsHiddenAndDoesNothing() {
        val activity = open()
        waitFor { activity.flowlayout_recommend.childCount == 4 }
        assertEquals(View.GONE, activity.rl_delete.visibility)
        activity.stv_delete.rightIconIV.performClick()
        shadowOf(getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("BottomDialog"))
    }
}
