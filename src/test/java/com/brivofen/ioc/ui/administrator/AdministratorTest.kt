/*
 * Exercises the administrator screens end to end on a fresh backend, with the sample administrator
 * logged in before each test. The IO scheduler is replaced by a trampoline so requests complete on
 * the calling thread. The computation scheduler is replaced by a TestScheduler, so timed operators
 * advance only when the test moves the clock; both handlers are reset afterwards. The helpers
 * chain: mineTab launches the app and waits for the mine tab, openAdmin taps its entry, and
 * openMembers and openCreations open menu rows. Each step turns the recorded started intent into a
 * running activity. The assertions combine shown texts, toasts, started intents and backend data
 * read back through the API.
 */
package com.brivofen.ioc.ui.administrator

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import app.net.envelope.ApiClient
import com.allen.library.SuperTextView
import com.brivofen.ioc.MainActivity
import com.brivofen.ioc.R
import com.brivofen.ioc.start.AppStart
import app.ui.mine.MineFragment
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.ui.index_page.IndexContentDetailsItem
import com.brivofen.ioc.ui.login_register.LoginSubmit
import com.brivofen.ioc.ui.message.MessageListParam
import com.brivofen.ioc.ui.mine.AppContentListParam
import com.brivofen.ioc.ui.publish.PublishSubmitModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The administrator's screens against the in-process backend, logged in as the sample administrator.
 * The menu screen is reached from the app's start through the mine tab's 管理员 entry; every other
 * screen from it, the audit screen through the review buttons of the detail screen a waiting item
 * opens. Requests run inline, the search debounce on a test clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp") // tall enough to lay out every row of these short lists
class AdministratorTest {
    /**
     * Nothing scheduled on the computation scheduler runs until a test calls advanceTimeBy on this
     * clock.
     */
    private val clock = TestScheduler()

    @Before
    fun setUp() {
        TestBackend.fresh()
        // With the trampoline, a request subscribed on IO runs at once on the subscribing thread,
        // so its result is in place when the looper idles.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Each test starts as the administrator; a test that needs another user calls logIn again.
        logIn("13800000000")
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * Clears the stored user before saving the one the login returns; the password goes through
     * TestBackend.md5 before it is sent.
     */
    private fun logIn(mobile: String) {
        AccountManager.clearCurrentUser()
        AccountManager.saveUser(ApiClient.apiService.login(LoginSubmit(TestBackend.md5("123456"), mobile = mobile)).blockingFirst())
    }

    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * setClassName points a recorded intent, or a new empty one, at cls inside the app's package,
     * so the activity is built with the extras it was started with.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClassName("com.brivofen.ioc", cls.name)).setup().get().also { idle() }

    /**
     * Turns the last activity this one started into a running instance with that intent; if
     * nothing was started, the null intent fails in start.
     */
    private fun <T : Activity> Activity.next(cls: Class<T>): T = start(cls, shadowOf(this).nextStartedActivity)
    private fun Activity.started(): Intent = shadowOf(this).nextStartedActivity
    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    private fun Activity.list(): RecyclerView = findViewById(R.id.rlv_list)

    /**
     * Depth-first collection, in tree order, of this view and every descendant that is an instance
     * of cls.
     */
    private fun <T : View> View.all(cls: Class<T>): List<T> =
        (if (cls.isInstance(this)) listOf(cls.cast(this)!!) else emptyList()) +
            (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(cls) } else emptyList())

    /** The shown views with this text, and the list row holding the first. */
    private fun View.shown(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
    /**
     * Climbs from the first view with the text up to the RecyclerView's direct child, i.e. the
     * row; a text that no view shows fails at first().
     */
    private fun RecyclerView.row(text: String): View {
        var v = shown(text).first()
        while (v.parent !== this) v = v.parent as View
        return v
    }

    private fun View.tap() { performClick(); idle() }
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView
    /**
     * Taps the one button labelled 确定 in the latest dialog, which confirms its picker.
     */
    private fun confirmPicker() = dialog().all(Button::class.java).single { it.text == "确定" }.tap()

    /**
     * Reads one status's content list straight from the backend; below, status 1 holds the items
     * still waiting and status 3 the rejected ones.
     */
    private fun contents(status: Int) = ApiClient.apiService.getContentManager(AppContentListParam(status = status)).blockingFirst().contentList
    private fun waiting() = contents(1).first()

    /** The mine tab of the started app, once its statistics show. */
    private fun mineTab(): Pair<MainActivity, View> {
        // Selects the fifth tab; waiting until an LV text shows means the user's statistics have
        // loaded before the fragment's view is used.
        val main = AppStart.toMain()
        main.selectTab(4)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        assertTrue(AppStart.waitFor { mine.shown("LV").isNotEmpty() })
        return main to mine
    }

    private fun openAdmin() = mineTab().let { (main, mine) -> mine.findViewById<View>(R.id.stv_admin).tap(); main.next(AdministratorActivity::class.java) }
    private fun openMembers() = openAdmin().run { list().row("会员管理").tap(); next(MemberCenterActivity::class.java) }
    private fun openCreations() = openAdmin().run { list().row("用户创作").tap(); next(UserCreationActivity::class.java) }
    private fun UserCreationActivity.page(status: Int) =
        supportFragmentManager.fragments.filterIsInstance<UserContributionFragment>().single { it.status == status }.requireView()
    /**
     * Taps the indicator title at index status - 1 and checks that the pager moved there, so
     * status 1 is page 0; returns that page's list.
     */
    private fun UserCreationActivity.tab(status: Int): RecyclerView {
        ((findViewById<MagicIndicator>(R.id.magic_indicator).navigator.getChildAt(0) as LinearLayout).getChildAt(status - 1)).tap()
        assertEquals(status - 1, findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem)
        return page(status).findViewById(R.id.rlv_list)
    }

    @Test
    fun theMenusLoadForAnAdministrator() { // J-N.1
        val list = openAdmin().list()
        assertEquals(6, list.adapter!!.itemCount)
        for (name in listOf("精品内容", "热点内容", "官方内容", "会员管理", "用户创作", "报名管理")) assertEquals(1, list.shown(name).size)
    }

    @Test
    fun aNonAdministratorSeesNoEntry() {
        logIn("13800000001")
        assertEquals(View.GONE, mineTab().second.findViewById<View>(R.id.stv_admin).visibility)
    }

    @Test
    fun eachMenuOpensItsScreen() { // J-N.2
        val admin = openAdmin()
        // Each entry pairs a menu text and target class with the ACT_TYPE expected, where -1 means
        // the extra is absent.
        val expected = listOf("精品内容" to "publish.ContributionManagerActivity" to 1, "热点内容" to "publish.ContributionManagerActivity" to 2,
            "官方内容" to "publish.ContributionManagerActivity" to 3, "会员管理" to "administrator.MemberCenterActivity" to -1,
            "用户创作" to "administrator.UserCreationActivity" to -1, "报名管理" to "fairyland.CourseListActivity" to 2)
        for ((menu, type) in expected) {
            admin.list().row(menu.first).tap()
            val intent = admin.started()
            assertEquals("com.brivofen.ioc.ui." + menu.second, intent.component!!.className)
            assertEquals(type, intent.getIntExtra("ACT_TYPE", -1))
        }
        // The last row is also opened for real, to check that its screen shows 报名管理 as its title.
        admin.list().row("报名管理").tap()
        val signs = admin.next(com.brivofen.ioc.ui.fairyland.CourseListActivity::class.java)
        assertEquals("报名管理", signs.findViewById<com.wuhenzhizao.titlebar.widget.CommonTitleBar>(R.id.titlebar).centerTextView.text)
    }

    @Test
    fun theTabsShowTheContributionsOfTheirStatus() { // J-N.3
        val creations = openCreations()
        assertEquals(1, creations.tab(1).shown("山居晨课").size)
        val passed = creations.tab(2)
        assertEquals(1, passed.shown("如何开始每天的练习").size)
        assertTrue(passed.shown("山居晨课").isEmpty())
        // In the fresh data, the third status has no items.
        assertEquals(0, creations.tab(3).adapter!!.itemCount)
        // After recreation, each page must be rebuilt with its own status, so page 1 still lists
        // the waiting item.
        val recreated = Robolectric.buildActivity(UserCreationActivity::class.java, creations.intent).setup().recreate().get()
        idle()
        assertEquals(1, recreated.page(1).findViewById<RecyclerView>(R.id.rlv_list).shown("山居晨课").size) // its status is kept
    }

    @Test
    fun theListLoadsRefreshesLoadsMoreAndSearches() { // J-N.4
        logIn("13800000001")
        // 21 items are published by an ordinary user; with the one already waiting that makes 22,
        // more than the first load's 20 rows.
        repeat(21) { ApiClient.apiService.publishContent(PublishSubmitModel(title = "投稿$it")).blockingFirst() }
        logIn("13800000000")
        val creations = openCreations()
        val list = creations.tab(1)
        assertEquals(20, list.adapter!!.itemCount)
        val refresh = creations.page(1).findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Loading more fetches the remaining 2, giving 22.
        refresh.autoLoadMore(); idle()
        assertEquals(22, list.adapter!!.itemCount)

        // Rejecting one waiting item leaves 21: a refresh shows the first 20 again, and loading
        // more adds the last one.
        ApiClient.apiService.auditSubmit(AuditSubModel(contentId = waiting().contentId, status = 3, rejectReson = "重复")).blockingFirst()
        refresh.autoRefresh(); idle()
        assertEquals(20, list.adapter!!.itemCount)
        refresh.autoLoadMore(); idle()
        assertEquals(21, list.adapter!!.itemCount)

        clock.advanceTimeBy(1500, TimeUnit.MILLISECONDS) // the field's first text is skipped
        creations.page(1).findViewById<EditText>(R.id.et_search_text).setText("晨课")
        // After another 1500 ms the typed query 晨课 is searched, which narrows the list to the one
        // title containing it.
        clock.advanceTimeBy(1500, TimeUnit.MILLISECONDS); idle()
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(1, list.shown("山居晨课").size)
    }

    @Test
    fun aTapOpensTheDetailInReviewModeOnlyForWaitingItems() { // J-N.5
        val creations = openCreations()
        creations.tab(1).row("山居晨课").tap()
        var intent = creations.started()
        assertEquals("com.brivofen.ioc.ui.detail.PlayDetailActivity", intent.component!!.className)
        // A waiting item opens PlayDetailActivity in review mode, with the item itself passed as
        // VIDEO_MODEL.
        assertTrue(intent.getBooleanExtra("IS_CHECK", false))
        assertEquals(waiting().contentId, (intent.getSerializableExtra("VIDEO_MODEL") as IndexContentDetailsItem).contentId)

        creations.tab(2).row("如何开始每天的练习").tap()
        intent = creations.started()
        assertEquals("com.brivofen.ioc.ui.detail.ArticleDetailActivity", intent.component!!.className)
        // The default of true makes a missing IS_CHECK fail too, so a passed item must send false
        // explicitly.
        assertFalse(intent.getBooleanExtra("IS_CHECK", true))
    }

    @Test
    fun aWaitingArticlesReviewRowPasses() { // J-E.12 (the video's buttons: openAudit)
        logIn("13800000001")
        // mediaType 2 publishes an article, so its waiting row opens the article detail rather
        // than the video one.
        ApiClient.apiService.publishContent(PublishSubmitModel(title = "待审文章", mediaType = 2)).blockingFirst()
        logIn("13800000000")
        val creations = openCreations()
        creations.tab(1).row("待审文章").tap()
        val article = creations.next(com.brivofen.ioc.ui.detail.ArticleDetailActivity::class.java)
        val web = article.findViewById<com.ycbjie.webviewlib.wv.X5WvWebView>(R.id.webView)
        // The page is fetched again from the URL the web view last loaded, and it must contain the
        // article's title.
        assertTrue(java.net.URL(shadowOf(web).lastLoadedUrl).readText().contains("待审文章"))
        // Reporting progress 100 tells the screen the page has finished loading, after which its
        // rows are filled.
        shadowOf(web).webChromeClient!!.onProgressChanged(web, 100) // the page has loaded
        val rows = article.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppStart.waitFor { (rows.adapter?.itemCount ?: 0) > 0 })
        // The rows are measured and laid out by hand at 1080 by 6000 pixels, so the review button
        // is a laid-out child before it is tapped.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 6000)
        rows.findViewById<View>(R.id.ib_right).tap()
        val pass = article.started()
        assertEquals(ConfirmPassActivity::class.java.name, pass.component!!.className)
        assertTrue(pass.getBooleanExtra("IS_PASS", false))
    }

    /** The waiting video's review buttons, on the detail screen the 等待审核 tab opens. */
    private fun openAudit(pass: Boolean): ConfirmPassActivity {
        // On the detail screen, the right button leads to a pass and the left to a reject;
        // ConfirmPassActivity is then built from the intent the detail started.
        val creations = openCreations()
        creations.tab(1).row("山居晨课").tap()
        val detail = creations.next(com.brivofen.ioc.ui.detail.PlayDetailActivity::class.java)
        detail.click(if (pass) R.id.ib_right else R.id.ib_left)
        val audit = detail.started()
        // IS_PASS defaults to the opposite of pass and contentId to 0, so a missing extra cannot
        // match.
        assertEquals(listOf(pass, detail.contentItem!!.contentId), listOf(audit.getBooleanExtra("IS_PASS", !pass), audit.getLongExtra("contentId", 0)))
        return start(ConfirmPassActivity::class.java, audit)
    }
    private fun Activity.stv(id: Int) = findViewById<SuperTextView>(id)
    private fun SuperTextView.switch() = all(SwitchCompat::class.java).single()

    @Test
    fun aPassNeedsAForumThenSendsForumFineHotAndDates() { // J-N.6, J-N.7, J-N.9
        val id = waiting().contentId
        val audit = openAudit(true)
        assertEquals("审核通过", audit.findViewById<com.wuhenzhizao.titlebar.widget.CommonTitleBar>(R.id.titlebar).centerTextView.text)
        audit.click(R.id.ib_right)
        // Submitting before a forum is chosen is refused with this toast, and the screen stays
        // open.
        assertEquals("请选择首页版块", toast())

        audit.stv(R.id.stv_form).tap()
        dialog().shown("心得").single().tap()
        assertEquals("心得", audit.stv(R.id.stv_form).rightTextView.text)

        // One tap of the fine switch and two of the hot switch leave fine off and hot on in the
        // saved result; the date row is gone while hot is off and shows again once it is on.
        audit.stv(R.id.stv_fine).switch().tap()
        audit.stv(R.id.stv_hot).switch().tap()
        assertEquals(View.GONE, audit.stv(R.id.stv_date).visibility)
        audit.stv(R.id.stv_hot).switch().tap()
        assertEquals(View.VISIBLE, audit.stv(R.id.stv_date).visibility)
        // The centre text sets the start date and the right text the end date, each through a
        // DatePicker dialog confirmed with 确定; DatePicker months count from 0.
        for ((side, day) in listOf(audit.stv(R.id.stv_date).centerTextView to 2, audit.stv(R.id.stv_date).rightTextView to 9)) {
            side.tap()
            dialog().all(DatePicker::class.java).single().updateDate(2030, 0, day)
            confirmPicker()
        }
        assertEquals("2030-01-02    至", audit.stv(R.id.stv_date).centerTextView.text.toString())

        audit.click(R.id.ib_right)
        assertEquals("确认成功！", toast())
        assertTrue(audit.isFinishing)
        val placed = ApiClient.apiService.getUserContentDetail(mapOf("contentId" to "$id")).blockingFirst()
        // Status 2 marks the item as passed; the forum, both flags and both dates are read back
        // from the backend.
        assertEquals(listOf(2, "心得", false, true, "2030-01-02", "2030-01-09"),
            listOf(placed.status, placed.forumName, placed.isFine, placed.isHot, placed.hotBeginDate, placed.hotEndDate))
    }

    @Test
    fun aRejectNeedsAReasonWhichTheAuthorIsTold() { // J-N.8, J-N.9
        val audit = openAudit(false)
        // A reject screen shows the reason field.
        assertEquals(View.VISIBLE, audit.findViewById<View>(R.id.ll_pass_no).visibility)
        audit.click(R.id.ib_right)
        assertEquals("请输入拒绝的理由！", toast())
        assertFalse(audit.isFinishing)

        audit.findViewById<EditText>(R.id.et_refuse_reason).setText("画面模糊")
        audit.click(R.id.ib_right)
        assertEquals("确认成功！", toast())
        assertTrue(audit.isFinishing)
        // The rejected item is the only one with status 3.
        assertEquals("山居晨课", contents(3).single().title)
        logIn("13800000001")
        // The author, logged in again, finds the reason in their message list.
        assertTrue(ApiClient.apiService.getMsgList(MessageListParam(0)).blockingFirst().toString().contains("画面模糊"))
    }

    @Test
    fun theMemberMenuOpensItsFourScreens() { // J-N.10
        val members = openMembers()
        // Same shape as the admin menu: entry view, target class and expected ACT_TYPE, with -1
        // for none; two entries open the same class with different types.
        val expected = listOf(R.id.stv_member_update to "MemberUpdateActivity" to -1, R.id.stv_member_empirical to "MemberValueSetActivity" to 2,
            R.id.stv_member_equity to "MemberEquityActivity" to -1, R.id.stv_member_integral to "MemberValueSetActivity" to -1)
        for ((entry, type) in expected) {
            members.click(entry.first)
            val intent = members.started()
            assertEquals("com.brivofen.ioc.ui.administrator." + entry.second, intent.component!!.className)
            assertEquals(type, intent.getIntExtra("ACT_TYPE", -1))
        }
    }

    @Test
    fun theUpgradeTableShowsEachLevelsExperience() { // J-N.11
        val members = openMembers()
        members.click(R.id.stv_member_update)
        val list = members.next(MemberUpdateActivity::class.java).list()
        assertEquals(6, list.adapter!!.itemCount)
        // The table must show its header and each of these experience values exactly once.
        for (exp in listOf("升级所需经验值", "150", "400", "1000")) assertEquals(1, list.shown(exp).size)
    }

    @Test
    fun aPickedLevelColourIsSaved() { // J-N.12, J-N.13, J-N.14
        val members = openMembers()
        members.click(R.id.stv_member_equity)
        val equity = members.next(MemberEquityActivity::class.java)
        equity.click(R.id.ib_right)
        // Saving before any colour is changed is refused with 未修改颜色.
        assertEquals("未修改颜色", toast())
        assertEquals(6, equity.list().adapter!!.itemCount)
        for (colour in listOf("灰色", "蓝色", "绿色", "橙色", "红色")) assertEquals(1, equity.list().shown(colour).size)

        // In the NumberPicker, value 4 is the fifth colour, 红色, so after confirming, two rows show
        // 红色 and the saved list starts 红色, 蓝色.
        equity.list().row("灰色").all(TextView::class.java).first().tap()
        dialog().all(NumberPicker::class.java).single().value = 4
        confirmPicker()
        assertEquals(2, equity.list().shown("红色").size)
        equity.click(R.id.ib_right)
        assertEquals("修改成功！", toast())
        assertTrue(equity.isFinishing)
        assertEquals(listOf("红色", "蓝色"), ApiClient.apiService.queryMemberRightList().blockingFirst().take(2).map { it.colorName })
    }

    /** Opens a rules screen, checks nothing-changed, then edits the row of this rule type and saves. */
    private fun editRule(entry: Int, title: String, row: String, value: String, limit: String) {
        val members = openMembers()
        members.click(entry)
        val rules = members.next(MemberValueSetActivity::class.java)
        assertEquals(title, rules.findViewById<com.wuhenzhizao.titlebar.widget.CommonTitleBar>(R.id.titlebar).centerTextView.text)
        // Eight rule rows; saving with none of them changed is refused with 无修改内容！.
        assertEquals(8, rules.list().adapter!!.itemCount)
        rules.click(R.id.ib_right)
        assertEquals("无修改内容！", toast())
        // In a rule row, the first field is the value and the second is the daily limit.
        val inputs = rules.list().row(row).all(EditText::class.java)
        inputs[0].setText(value); inputs[1].setText(limit); idle()
        rules.click(R.id.ib_right)
        assertEquals("设置成功！", toast())
        assertTrue(rules.isFinishing)
    }

    /**
     * Finds one rule by type in either the experience list or the point list and formats it as
     * value/limit, so a whole rule compares as one string.
     */
    private fun rule(exp: Boolean, type: String) = (if (exp) ApiClient.apiService.queryMemberExpList() else ApiClient.apiService.queryMemberPointList())
        .blockingFirst().single { it.getType == type }.let { "${it.getValue}/${it.dailyToplimit}" }

    @Test
    fun experienceRulesSaveOnlyTheChangedRow() { // J-N.15, J-N.16
        editRule(R.id.stv_member_empirical, "经验值获取设置", "发布视频", "30", "60")
        // Only the experience rule of type 1 becomes 30/60; experience type 2 and point type 1
        // keep their values.
        assertEquals(listOf("30/60", "10/50", "20/100"), listOf(rule(true, "1"), rule(true, "2"), rule(false, "1")))
    }

    @Test
    fun pointRulesSaveOnlyTheChangedRow() { // J-N.15, J-N.16 (the 积分 entry)
        editRule(R.id.stv_member_integral, "会员权益设置", "评论", "3", "8")
        // Point type 4 becomes 3/8, while point type 3 and experience type 4 are unchanged.
        assertEquals(listOf("3/8", "5/5", "2/20"), listOf(rule(false, "4"), rule(false, "3"), rule(true, "4")))
        val rules = openMembers().run { click(R.id.stv_member_integral); next(MemberValueSetActivity::class.java) }
        val inputs = rules.list().row("评论").all(EditText::class.java)
        inputs[0].setText(""); inputs[1].setText("9"); idle() // a cleared value keeps the rule's own
        rules.click(R.id.ib_right)
        // With the value field cleared, only the limit changes: 3/8 becomes 3/9.
        assertEquals("3/9", rule(false, "4"))
    }
}
