/*
 * Drives the diary screens reached from the fairyland tab through Robolectric: the calendar, a
 * diary's page with its menu, and the editor. Each test resets the backend, logs in and opens the
 * main screen. It then taps views and builds each next activity from the intent the previous one
 * sent. Server state is seeded and checked directly through ApiClient, while the UI is checked
 * through shadows of views, toasts, dialogs, popups and the main looper. Answers that arrive later
 * are awaited by polling with waitFor, so the tests depend on it advancing both the looper and
 * real time.
 */
package com.brivofen.ioc.ui.fairyland

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.envelope.ApiClient
import com.brivofen.ioc.MainActivity
import com.brivofen.ioc.R
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.start.AppStart
import com.brivofen.ioc.ui.index_page.ContentDetailParam
import com.brivofen.ioc.ui.publish.ArticleContributeActivity
import com.brivofen.ioc.ui.publish.PublishSubmitModel
import app.publish.file.PublishFileHelper
import com.brivofen.ioc.weight.EmucooCalendarView
import com.brivofen.ioc.weight.RichEditor
import com.tencent.smtt.sdk.WebView
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

/**
 * The diary from the fairyland tab's 观照日记: the calendar (J-I.1 to J-I.5), the diary page and its
 * menu (J-I.6 to J-I.9) and the editor (J-I.10 to J-I.15), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ObservationTest {
    /**
     * Rebuilt by setUp before every test; calendar() starts from this screen, so every path begins
     * at the main activity.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // The backend is reset before logging in, so the login and every later request see fresh
        // server state; toMain only runs once logged in.
        TestBackend.fresh()
        AppStart.login()
        main = AppStart.toMain()
    }

    /**
     * Polls at most 150 times. Each round advances the main looper by 20 ms of virtual time,
     * checks done, then sleeps 20 ms of real time so background threads can post their answers.
     * That gives roughly three seconds of real time before it fails with the label given.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(150) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); if (done()) return; Thread.sleep(20) }
        fail("never came: $what")
    }

    /**
     * Flattens the view tree depth-first, parent before children, and includes the root itself; a
     * view that is not a ViewGroup yields a one-element list.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Clicks the button of the dialog shown last that reads [label]. */
    private fun clickDialog(label: String) {
        // first throws if no TextView in the dialog reads exactly label. The looper is idled
        // afterwards so work posted by the click handler runs before the caller asserts.
        val dialog = ShadowDialog.getLatestDialog()
        views(dialog.window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen this one started last, built from the intent it sent. */
    private fun <T : Activity> Activity.next(cls: Class<T>): T {
        // Robolectric hands out started intents in order and removes each one it returns, so
        // consecutive calls move on to later screens.
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // setup drives the new activity through create, start and resume so its views and loading
        // code have run.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** 观照日记 on the fairyland tab: the calendar of this month, loaded. */
    private fun calendar(): ObservationEveryDayActivity {
        // single() also asserts that exactly one FairylandFragment is attached after selecting tab
        // 3.
        main.selectTab(3)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<FairylandFragment>().single()
        tab.requireView().findViewById<View>(R.id.tv_observation).performClick()
        // The calendar counts as loaded once at least one day cell, recognised by its timeline
        // list, is bound in the grid.
        return main.next(ObservationEveryDayActivity::class.java).also { waitFor("the month") { days(it).isNotEmpty() } }
    }

    /**
     * The grid is the RecyclerView with id list inside the EmucooCalendarView; the month picker
     * has its own list, found separately in the first test.
     */
    private fun Activity.grid() = findViewById<EmucooCalendarView>(R.id.emu_clalendar).findViewById<RecyclerView>(R.id.list)
    /**
     * A day cell is found through its timeline child and returned as that child's parent, so only
     * bound cells of the grid count.
     */
    private fun days(calendar: Activity) = views(calendar.grid()).filter { it.id == R.id.timeline }.map { it.parent as View }
    /** The diary titles the calendar's day cells show. */
    private fun titles(calendar: Activity) = AppStart.texts(calendar.grid()).filter { it.toIntOrNull() == null }

    /** 写日记 on the calendar: the editor for a new diary. */
    private fun editor() = calendar().run { AppStart.tapFace(findViewById<CommonTitleBar>(R.id.titlebar).rightImageButton); next(ObservationNewEditActivity::class.java) }

    /** A saved diary, opened from its day's popup on the calendar: its page, loaded. */
    private fun diaryPage(calendar: Activity = calendar()): WebDetailActivity {
        // A lambda, so every call looks again at the grid as it is then bound; the wanted day is
        // the first whose timeline adapter has at least one item.
        val saved = { days(calendar).firstOrNull { it.findViewById<RecyclerView>(R.id.timeline).adapter?.itemCount ?: 0 > 0 } }
        waitFor("the month's diaries") { saved() != null }
        val day = saved()!!
        AppStart.tapMiddle(day)
        // Tapping the day shows a popup window. The popup is not laid out by the activity, so its
        // list is measured and laid out at 1080 by 1920 to make position 0 get a view holder.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val list = popup.contentView.findViewById<RecyclerView>(R.id.rlc_popup)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = calendar.next(WebDetailActivity::class.java)
        // The page counts as loaded once its WebView has been given a URL.
        waitFor("the diary") { shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
        return page
    }

    /**
     * Saves straight through the API, blocking until it answers. The body "<p>a</p>" is what the
     * edit and contribute tests later expect back in the editor.
     */
    private fun saveDiary(title: String) = ApiClient.apiService.saveDiary(ContentDetailParam().apply { this.title = title; content = "<p>a</p>" }).blockingFirst()

    /**
     * Opens the diary page's menu from the title bar's right button, then clicks the entry whose
     * text matches item.
     */
    private fun WebDetailActivity.menu(item: String) {
        AppStart.tapFace(findViewById<CommonTitleBar>(R.id.titlebar).rightImageButton)
        clickDialog(item)
    }

    private fun Activity.rich() = findViewById<RichEditor>(R.id.richEditor)
    private fun Activity.submit() = findViewById<CommonTitleBar>(R.id.titlebar).rightTextView.performClick()
    /**
     * Lists diaries for the current time's timestamp and flattens every group's contentOutList,
     * treating a null list as empty.
     */
    private fun diaries() = ApiClient.apiService.getDiaryList(mapOf("diaryTimeStamp" to System.currentTimeMillis().toString()))
        .blockingFirst().flatMap { it.contentOutList ?: mutableListOf() }

    @Test
    fun calendarShowsTheMonthsDiariesAndAnotherMonth() {
        saveDiary("早课")
        val calendar = calendar()
        val now = Calendar.getInstance()
        // The number of numeric texts must equal the days of this month, for example 30 for a
        // 30-day month.
        assertEquals(now.getActualMaximum(Calendar.DATE), AppStart.texts(calendar.grid()).count { it.toIntOrNull() != null })
        waitFor("the month's diaries") { titles(calendar).isNotEmpty() }
        assertEquals(listOf("早课"), titles(calendar))
        // "%tY%<tm" prints the four-digit year followed by the two-digit month; %< reuses the same
        // argument.
        assertEquals("%tY%<tm".format(now), calendar.findViewById<TextView>(R.id.tv_date).text.toString())

        // Calendar.MONTH is zero-based, hence the +1 when matching the picker's "月" label. Moving
        // past December gives month 0, so the label looked for is "1月".
        now.add(Calendar.MONTH, 1)
        val months = calendar.findViewById<View>(R.id.month).findViewById<RecyclerView>(R.id.list)
        waitFor("the months") { (months.adapter?.itemCount ?: 0) > 0 }
        (views(months).first { it is TextView && it.text == "${now.get(Calendar.MONTH) + 1}月" }.parent as View).performClick()
        // Only one diary was saved, dated now, so the month after shows no titles once it has
        // loaded.
        waitFor("the next month") { titles(calendar).isEmpty() }
        // The calendar's mYearMonth holds year and month joined by a hyphen, unlike the title
        // text.
        assertEquals("%tY-%<tm".format(now), calendar.findViewById<EmucooCalendarView>(R.id.emu_clalendar).mYearMonth)
        assertEquals("%tY%<tm".format(now), calendar.findViewById<TextView>(R.id.tv_date).text.toString())
    }

    @Test
    fun aDayOpensItsDiaryPageWithItsMenu() {
        saveDiary("早课")
        val page = diaryPage()
        // The loaded URL must be the url the server returns for the first listed diary's id.
        assertEquals(ApiClient.apiService.queryDiaryById(mapOf("id" to diaries()[0].id.toString())).blockingFirst().url,
            shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("早课", page.findViewById<CommonTitleBar>(R.id.titlebar).centerTextView.text.toString())
        assertEquals(View.VISIBLE, page.findViewById<CommonTitleBar>(R.id.titlebar).rightImageButton.visibility)
    }

    @Test
    fun deleteAsksThenRemovesTheDiaryAndTheCalendarRefreshes() {
        saveDiary("早课")
        val calendar = calendar()
        val page = diaryPage(calendar)
        // The first 删除 is the menu entry. It opens a confirmation dialog, and nothing is deleted
        // until its own 删除 button is clicked.
        page.menu("删除")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        clickDialog("删除")
        waitFor("the deletion") { page.isFinishing }
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast())
        assertTrue(diaries().isEmpty())
        // The calendar reloads after the deletion, so its titles empty without reopening it.
        waitFor("the refresh") { titles(calendar).isEmpty() }
    }

    @Test
    fun plusSavesANewDiaryOnlyWithATitleAndTheCalendarShowsIt() {
        val calendar = calendar()
        // The calendar's plus button is clicked directly here, unlike editor(), which taps it
        // through tapFace.
        calendar.findViewById<CommonTitleBar>(R.id.titlebar).rightImageButton.performClick()
        val activity = calendar.next(ObservationNewEditActivity::class.java)
        activity.rich().setHtml("<p>今天</p>")
        // With body text but no title, submit is refused with a toast and the editor stays open.
        activity.submit()
        assertEquals("标题为空！", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.findViewById<MaterialEditText>(R.id.met_title).setText("观照")
        activity.submit()
        waitFor("saved") { activity.isFinishing }
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("观照"), diaries().map { it.title })
        waitFor("the refresh") { titles(calendar) == listOf("观照") }
    }

    @Test
    fun editOpensTheDiaryInTheEditorAndThePageRefreshes() {
        saveDiary("旧")
        val page = diaryPage()
        page.menu("编辑")
        val activity = page.next(ObservationNewEditActivity::class.java)
        // Editing opens the editor prefilled with the saved body.
        assertEquals("<p>a</p>", activity.rich().html)
        activity.findViewById<MaterialEditText>(R.id.met_title).setText("新")
        activity.submit()
        waitFor("updated") { activity.isFinishing }
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("新"), diaries().map { it.title })
        // The diary page refreshes its title from the update without being reopened.
        waitFor("the page's title") { page.findViewById<CommonTitleBar>(R.id.titlebar).centerTextView.text.toString() == "新" }
    }

    @Test
    fun contributeOpensTheContributionWhoseTextTheEditorReturns() {
        saveDiary("投")
        val page = diaryPage()
        page.menu("投稿")
        val contribute = page.next(ArticleContributeActivity::class.java)
        assertEquals("投", contribute.findViewById<TextView>(R.id.met_title).text.toString())
        // Tapping the contribution's body area opens the editor with its title field hidden.
        // Submitting does not save a diary; it returns RESULT_OK with the HTML in the
        // AC_CONTENT_TEXT extra.
        contribute.findViewById<View>(R.id.view).performClick()
        val activity = contribute.next(ObservationNewEditActivity::class.java)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.met_title).visibility)
        activity.submit()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("<p>a</p>", shadowOf(activity).resultIntent.getStringExtra("AC_CONTENT_TEXT"))

        // Another contribution's draft is overwritten by the diary once the user goes on.
        PublishFileHelper(java.io.File(page.filesDir, "publishmodel.txt").path).writeFile(PublishSubmitModel(title = "别的草稿", mediaType = 1))
        page.menu("投稿")
        val over = page.next(ArticleContributeActivity::class.java)
        clickDialog("继续")
        assertEquals("投", over.findViewById<TextView>(R.id.met_title).text.toString())
    }

    @Test
    fun backAsksBeforeLeaving() {
        val activity = editor()
        // Back shows a confirmation instead of finishing; only 退出 in it closes the editor.
        activity.findViewById<CommonTitleBar>(R.id.titlebar).leftImageButton.performClick()
        assertFalse(activity.isFinishing)
        clickDialog("退出")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun toolbarStylesTheText() {
        val activity = editor()
        val rich = activity.rich()
        rich.setHtml("<p>t</p>")
        val bold = activity.findViewById<ImageView>(R.id.iv_bold)
        bold.performClick()
        // A toolbar button shows its active state through a colour filter on its icon.
        assertNotNull(bold.colorFilter)
        activity.findViewById<View>(R.id.iv_italic).performClick()
        activity.findViewById<View>(R.id.iv_underline).performClick()
        activity.findViewById<View>(R.id.iv_text_sort_number).performClick()
        activity.findViewById<View>(R.id.iv_center_justifying).performClick()
        assertNotNull(activity.findViewById<ImageView>(R.id.iv_center_justifying).colorFilter)
        // Four taps on text-add leave the size at 7, and the latest toast is the maximum-size
        // message.
        repeat(4) { activity.findViewById<View>(R.id.iv_text_add).performClick() }
        assertEquals("7", activity.findViewById<TextView>(R.id.tv_text_size).text.toString())
        assertEquals("字号最大为7", ShadowToast.getTextOfLatestToast())
        rich.setHtml("<p>u</p>")
        // Undo goes back to the HTML set before the last setHtml, and redo puts the later one
        // back.
        activity.findViewById<View>(R.id.iv_undo).performClick()
        assertEquals("<p>t</p>", rich.html)
        activity.findViewById<View>(R.id.iv_redo).performClick()
        assertEquals("<p>u</p>", rich.html)
    }

    @Test
    fun insertsALink() {
        val activity = editor()
        activity.findViewById<View>(R.id.iv_super_link).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Confirming with an empty title is refused with a toast and the dialog stays, so the same
        // dialog's fields are filled before confirming again.
        clickDialog("确定")
        assertEquals("请输入标题！", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<MaterialEditText>(R.id.met_title).setText("站点")
        dialog.findViewById<MaterialEditText>(R.id.met_link).setText("http://127.0.0.1/x")
        clickDialog("确定")
        assertTrue(activity.rich().html.contains("http://127.0.0.1/x"))
    }

    @Test
    fun insertsAnUploadedImage() {
        val activity = editor()
        activity.findViewById<View>(R.id.iv_add_image).performClick()
        // The pick and upload finish with no further input; the inserted image's source contains
        // "/files/".
        waitFor("image") { activity.rich().html?.contains("<img") == true }
        assertTrue(activity.rich().html.contains("/files/"))
    }

    @Test
    fun insertsAnUploadedVideoOrCancels() {
        val activity = editor()
        activity.findViewById<View>(R.id.iv_add_video).performClick()
        waitFor("video") { activity.rich().html?.contains("<video") == true }
        // After the video is inserted, a dialog is shown and confirmed with 确认 before the second
        // attempt.
        clickDialog("确认")
        val html = activity.rich().html
        activity.findViewById<View>(R.id.iv_add_video).performClick()
        // Only the pick runs, so the upload's answer stays queued while the cancel popup is
        // reached.
        shadowOf(Looper.getMainLooper()).runOneTask() // the pick only: the upload's answer waits
        // Reads the editor's private popup field by reflection to reach its cancel button.
        val popup = ObservationNewEditActivity::class.java.getDeclaredField("popup").apply { isAccessible = true }.get(activity) as razerdp.widget.QuickPopup
        popup.contentView.findViewById<View>(R.id.cancel).performClick()
        clickDialog("放弃上传")
        // 放弃上传 abandons the upload. The sleep lets the background answer arrive and idle flushes
        // it, after which the HTML must be unchanged.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(html, activity.rich().html)
    }
}
