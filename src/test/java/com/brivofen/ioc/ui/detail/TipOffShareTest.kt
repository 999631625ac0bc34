/*
 * Tests the tip-off screen and the share sheet reached from a video detail. setUp logs in, opens
 * pager page 1 of the main activity, taps its first card and keeps the resulting detail in video,
 * which every helper reads. tipOff() goes through the more menu to TipOffActivity and returns it
 * with the bindings of its four reason rows. sheet() and tapShare() open the share fragment from
 * the author row and press one button. Results are checked against the backend through
 * BackendServer.lastReport and shares(); shares() logs in as another account, so tests call it
 * last.
 */
package com.brivofen.ioc.ui.detail

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.binding.FragmentListAdapter
import app.databinding.AuthorDetailAbstractBinding
import app.databinding.TiOffItemBaseBinding
import app.net.envelope.ApiClient
import com.brivofen.ioc.R
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.start.AppStart
import com.brivofen.ioc.ui.index_page.ContentDetailParam
import com.brivofen.ioc.ui.mine.AppContentListParam
import com.brivofen.ioc.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** Area F from the app's start: the index tab's first video (心得's first card), its 举报 and its share sheet. */
@RunWith(RobolectricTestRunner::class)
class TipOffShareTest {
    /**
     * Set once in setUp; every test and helper works on this detail activity.
     */
    private lateinit var video: PlayDetailActivity

    @Before
    fun setUp() {
        TestBackend.fresh()
        AppStart.login()
        val main = AppStart.toMain()
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        assertTrue(AppStart.waitFor { pager.adapter != null })
        // Page 1 of the index pager holds the video cards.
        pager.currentItem = 1
        val list = (pager.adapter as FragmentListAdapter).getItem(1).requireView().findViewById<RecyclerView>(R.id.rlv_list)
        assertTrue(AppStart.waitFor { (list.adapter?.itemCount ?: 0) > 0 })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Built from the intent the card click queued on the main activity.
        video = Robolectric.buildActivity(PlayDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(AppStart.waitFor { video.adapterManager?.items?.isNotEmpty() == true })
    }

    private fun id() = video.contentItem!!.contentId
    /** The shares counted on the video, as the administrator's content list shows them. */
    private fun shares(): Int {
        // Switches the current user, so any API call after this runs as that account.
        AppStart.login("13800000000")
        // Filters by the video's title with status 2 and creatorType 1; single() fails unless
        // exactly one entry matches.
        return ApiClient.apiService.getContentManager(AppContentListParam(video.contentItem!!.title, status = 2).apply { creatorType = 1 }).blockingFirst().contentList.single().shareNum
    }

    /** The rows of a list, laid out. */
    private fun rows(list: RecyclerView): List<View> {
        // A fixed 1080×6000 layout binds every row as a child, so getChildAt reaches all of them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    // ---- tip-off: the video's more menu → 举报 ----

    private fun tipOff(): Pair<TipOffActivity, List<TiOffItemBaseBinding>> {
        video.findViewById<ImageView>(R.id.more).performClick()
        // Taps the dialog view labelled 举报, which starts TipOffActivity.
        AppStart.tap(ShadowDialog.getLatestDialog().window!!.decorView, "举报")
        val t = Robolectric.buildActivity(TipOffActivity::class.java, shadowOf(video).nextStartedActivity).setup().get()
        val list = t.findViewById<RecyclerView>(R.id.rlv_list)
        assertTrue(AppStart.waitFor { list.adapter?.itemCount == 4 })
        // The !! fails if any row carries no TiOffItemBaseBinding.
        return t to rows(list).map { DataBindingUtil.getBinding<TiOffItemBaseBinding>(it)!! }
    }

    /**
     * Maps positions in the server's report list to their ids joined by commas, so reasonIds(1, 2)
     * yields "<id at 1>,<id at 2>".
     */
    private fun reasonIds(vararg i: Int) = ApiClient.apiService.queryReportList().blockingFirst().let { l -> i.joinToString(",") { "${l[it].id}" } }

    @Test
    fun reasonsLoadWithOtherFirstAndItsTextBox() { // J-F.1
        val (_, reasons) = tipOff()
        assertEquals(listOf("其他", "色情低俗", "政治敏感", "广告营销"), reasons.map { it.reasonText.text.toString() })
        // Only 其他's text box starts visible; the row after it has none shown.
        assertEquals(listOf(View.VISIBLE, View.GONE), reasons.take(2).map { it.reasonEdit.visibility })
    }

    @Test
    fun chosenReasonsAndTheOtherTextAreSubmitted() { // J-E.5, J-F.2, J-F.3
        val (t, reasons) = tipOff()
        // Taps rows 0, 2, 3, 3 and 1; the second tap on row 3 clears it, leaving rows 0–2
        // selected.
        for (i in listOf(0, 2, 3, 3, 1)) reasons[i].reasonText.performClick() // 广告营销 twice: chosen, then not
        assertEquals(listOf(true, true, true, false), reasons.map { it.reasonText.isSelected })
        reasons[0].reasonEdit.setText("标题党")
        t.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(AppStart.waitFor { t.isFinishing })
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast())
        // Three rows are selected, yet the expected string holds two ids, then "|" and the text
        // typed for 其他.
        assertEquals(reasonIds(1, 2) + "|标题党", BackendServer.lastReport(id()))
    }

    @Test
    fun noReasonOrAnEmptyOtherIsNotSubmitted() { // J-F.3's own checks
        val (t, reasons) = tipOff()
        t.findViewById<View>(R.id.tv_submit).performClick()
        // Waits because the toast for nothing chosen is checked by polling.
        assertTrue(AppStart.waitFor { ShadowToast.getTextOfLatestToast() == "请选择举报原因" })
        reasons[0].reasonText.performClick()
        t.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请输入其他原因！", ShadowToast.getTextOfLatestToast())
        // With no condition this only drains pending work, so a late submit would still show up
        // below.
        AppStart.waitFor()
        assertFalse(t.isFinishing)
        // Neither failed submit reached the server.
        assertEquals(null, BackendServer.lastReport(id()))
    }

    // ---- share: the author row's share button ----

    private fun sheet(): ShareBottomSheetFragment {
        // Finds the author row among the laid-out rows; firstNotNullOf throws if none has that
        // binding.
        val author = rows(video.findViewById(R.id.recyclerView)).firstNotNullOf { DataBindingUtil.getBinding<AuthorDetailAbstractBinding>(it) }
        author.tvShare.performClick()
        // The sheet is added under the tag DetailActivity and is used only once resumed.
        assertTrue(AppStart.waitFor { video.supportFragmentManager.findFragmentByTag("DetailActivity")?.isResumed == true })
        return video.supportFragmentManager.findFragmentByTag("DetailActivity") as ShareBottomSheetFragment
    }

    /**
     * Opens a fresh sheet on each call, presses one button, then drains pending work.
     */
    private fun tapShare(id: Int) { sheet().requireView().findViewById<View>(id).performClick(); AppStart.waitFor() }

    @Test
    fun qqAndQzoneGetThePayloadAndACompletedShareIsCountedOnce() { // J-E.11, J-F.4, J-F.6, J-F.8 (the sheet shown twice)
        val item = ApiClient.apiService.getContentDetail(ContentDetailParam(contentId = id())).blockingFirst()
        // QQ returns RESULT_CANCELED and Qzone returns RESULT_OK, so only the second share is
        // expected to count.
        for ((button, done) in listOf(R.id.tv_qq to Activity.RESULT_CANCELED, R.id.tv_qzone to Activity.RESULT_OK)) {
            tapShare(button)
            val request = shadowOf(video).nextStartedActivityForResult
            assertEquals(10103, request.requestCode)
            assertEquals(listOf(item.title, item.briefIntroduction), listOf(request.intent.getStringExtra("title"), request.intent.getStringExtra("summary")))
            assertTrue(request.intent.getStringExtra("targetUrl")!!.endsWith("h5/content/${id()}"))
            // Hands the chosen result back to the detail as the answer to that request.
            shadowOf(video).receiveResult(request.intent, done, null)
            AppStart.waitFor()
        }
        // One counted share: the cancelled QQ share adds nothing.
        assertEquals(1, shares())
    }

    @Test
    fun weChatChatAndMomentsGetTheRequestWhoseAnswerIsCounted() { // J-F.5, J-F.8
        for (button in listOf(R.id.tv_wx, R.id.tv_moments)) {
            tapShare(button)
            // The WeChat answer is started from the application context, not from the detail.
            val answer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(WXEntryActivity::class.java.name, answer.component!!.className)
            // Building the answer activity finishes it at once, and the sheet then closes.
            assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup().get().isFinishing)
            assertTrue(AppStart.waitFor { video.supportFragmentManager.findFragmentByTag("DetailActivity") == null })
        }
        // Both WeChat shares are counted, giving 2.
        assertEquals(2, shares())
    }

    @Test
    fun copyingTheLinkFillsTheClipboardAndIsCounted() { // J-F.7, J-F.8
        tapShare(R.id.tv_copy_link)
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast())
        val clip = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied text ends with the content's h5 path, the same form as QQ's targetUrl.
        assertTrue(clip.getItemAt(0).text.endsWith("h5/content/${id()}"))
        AppStart.waitFor()
        // A copy counts as one share, read only after the pending work has drained.
        assertEquals(1, shares())
    }
}
