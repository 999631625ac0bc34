/*
 * Drives the mine tab and every screen it opens, starting from the app's main screen against an
 * in-process backend. Nothing is forced onto the calling thread here, so network work runs on real
 * background threads. Tests therefore poll with waitFor, which advances the paused main looper and
 * sleeps in turns until a condition holds. mineTab() must run first: it logs in if needed, sets
 * main and returns the fragment whose taps produce the intents that launch() turns into
 * activities. List screens are read either through row(), which binds a fresh holder off screen,
 * or through onScreen(), which reads the holder the list laid out itself. The offline-cache tests
 * also bind the downloader's service and fake free disk space before opening the cache screen.
 */
package com.brivofen.ioc.ui.mine

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.account.AccountManager
import app.databinding.BaseVideoBinding
import app.databinding.FavorListItemBinding
import app.databinding.FriendItemBinding
import app.databinding.HistoryListItemBinding
import app.databinding.TitleItemBinding
import app.net.envelope.ApiClient
import app.ui.common.VideoCacheUtils
import app.ui.mine.MineFragment
import app.ui.mine.PublishBottomSheetFragment
import com.allen.library.SuperTextView
import com.brivofen.ioc.App
import com.brivofen.ioc.MainActivity
import com.brivofen.ioc.R
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.base_net.CodeException
import com.brivofen.ioc.base_net.ListPagerParam
import com.brivofen.ioc.start.AppStart
import com.brivofen.ioc.ui.administrator.AdministratorActivity
import com.brivofen.ioc.ui.detail.ArticleDetailActivity
import com.brivofen.ioc.ui.detail.PlayDetailActivity
import com.brivofen.ioc.ui.detail.SampleCoverVideo
import com.brivofen.ioc.ui.detail.model.VideoDbModel
import com.brivofen.ioc.ui.dynamic.MineDynamicActivity
import com.brivofen.ioc.ui.index_page.ContentDetailParam
import com.brivofen.ioc.ui.index_page.IndexContentDetailParam
import com.brivofen.ioc.ui.index_page.IndexContentDetailsItem
import com.brivofen.ioc.ui.login_register.LoginActivity
import com.brivofen.ioc.ui.login_register.LoginSubmit
import com.brivofen.ioc.ui.publish.ArticleContributeActivity
import com.brivofen.ioc.ui.publish.ConfirmContractActivity
import com.brivofen.ioc.ui.publish.ContributionManagerActivity
import com.github.nitrico.lastadapter.Holder
import com.liulishuo.filedownloader.services.FileDownloadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.io.File
import java.time.Duration

/** The mine tab and the screens it leads to, reached from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Read on each use from Robolectric's current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Assigned by mineTab(); tap() and the publish test read the intents it started.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        TestBackend.fresh()
        // Sets the server's version to "1.0", so an update check finds nothing newer unless a test
        // changes it.
        BackendServer.setVersion("1.0", "", false)
        // Clears both the stored account and the in-memory one, so every test starts logged out.
        AccountManager.clearCurrentUser()
        AccountManager.currentUser = null
    }

    /** Lets the IO threads answer and the main looper (and its clock) run until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // Polls for at most 20 s of real time. Each round advances the main looper's clock by 20
        // ms, checks done, and sleeps 20 ms so background threads can answer.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        // Reached only when done never returned true within the deadline.
        fail("timed out")
    }

    /** Lets about a second pass (the downloader's service finishes what it was asked). */
    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(30)
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun me() = ApiClient.apiService.getUserDetail().blockingFirst()
    /**
     * Removes and returns the next intent started from a; null if none is waiting.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity
    /**
     * Asserts performClick returned true, which needs the view to have a click listener, so a tap
     * on a dead view fails the test.
     */
    private fun View.click() = assertTrue(performClick())

    /** The view showing this text, or else the first of this class, in a view tree. */
    private fun View.find(text: String? = null, cls: Class<*> = TextView::class.java): View? {
        // A non-null text is compared only after the cast to TextView, so a text search must use a
        // TextView class. With text null, the first view of cls in depth-first pre-order is
        // returned, e.g. the dialog's DatePicker.
        if (cls.isInstance(this) && (text == null || (this as TextView).text.toString() == text)) return this
        return (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(text, cls) } }
    }

    private fun dialogView(text: String? = null, cls: Class<*> = TextView::class.java) =
        ShadowDialog.getLatestDialog().window!!.decorView.find(text, cls)!!

    /** Row i of a list, bound off screen (for reading and clicking; not for the cache's rows, whose binding downloads). */
    @Suppress("UNCHECKED_CAST")
    private fun <B> row(list: RecyclerView, i: Int): B {
        val adapter = list.adapter!!
        // A new holder is created and bound without attaching it to the list, so any position can
        // be read whatever the list's layout. The returned binding belongs to this throwaway
        // holder.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
        adapter.bindViewHolder(holder, i)
        return (holder as Holder<*>).binding as B
    }

    /**
     * One label per position: section titles, favourite and history titles, friend nicknames, and
     * toString() for any other binding. This lets whole lists be compared as plain strings.
     */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { i ->
        when (val b = row<Any>(list, i)) {
            is TitleItemBinding -> b.titleText.leftTextView.text.toString()
            is FavorListItemBinding -> b.item!!.title
            is HistoryListItemBinding -> b.item!!.title
            is FriendItemBinding -> b.item!!.nickname
            else -> b.toString()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onScreen(list: RecyclerView, i: Int) = (list.findViewHolderForAdapterPosition(i) as Holder<BaseVideoBinding>).binding

    // ---- the mine tab: the app's start, the fifth tab, then the entry the user taps ----

    /** The mine tab as the app shows it, logged in as [mobile] unless already logged in or null. */
    private fun mineTab(mobile: String? = USER): MineFragment {
        // Logs in only when nobody is logged in, so a session a test started itself is kept; null
        // keeps the tab logged out.
        if (mobile != null && AccountManager.getCurrentUser() == null) AppStart.login(mobile)
        main = AppStart.toMain()
        // Index 4 is the fifth tab.
        main.selectTab(4)
        // single() fails unless exactly one MineFragment is attached.
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /**
     * The fragment starts its screens through the host activity, so the intent is read from main.
     */
    private fun MineFragment.tap(id: Int): Intent {
        requireView().findViewById<View>(id).click()
        return started(main)
    }

    /** The screen the last tap started, built from the intent the app gave it. */
    private fun <T : Activity> launch(intent: Intent, cls: Class<T>): ActivityController<T> {
        // Building from the app's own intent carries its extras, such as the friends screen's
        // page, into the launched screen.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun openSettings(mobile: String? = USER) =
        launch(mineTab(mobile).run { AppStart.tapFace(requireView().findViewById(R.id.bt_setting)); started(main) }, SettingActivity::class.java).get()
    private fun openFriends(id: Int = R.id.tv_fans) = launch(mineTab().tap(id), MineFriendsActivity::class.java).get()
    private fun openList(id: Int, mobile: String? = USER) = launch(mineTab(mobile).tap(id), RecyclerListActivity::class.java)

    /**
     * Each statistic is the first child TextView of its container.
     */
    private fun MineFragment.count(id: Int) = (requireView().findViewById<ViewGroup>(id).getChildAt(0) as TextView).text.toString()

    @Test
    fun theTabShowsTheStatisticsOnResumeAndOnRefresh() { // J-L.1
        val tab = mineTab()
        // The nickname appearing shows the user's details have loaded, so the counts below are the
        // loaded ones.
        waitFor { tab.requireView().find("林间听雨") != null }
        assertEquals(listOf("0", "0", "1"), listOf(tab.count(R.id.tv_fans), tab.count(R.id.tv_follow), tab.count(R.id.tv_dynamic)))
        assertEquals(View.GONE, tab.requireView().findViewById<View>(R.id.stv_admin).visibility)
        // A new follower is added on the server only; the fans count changes only after the
        // pull-to-refresh below reloads.
        BackendServer.follow("13900000001", "晨跑的人", USER)
        tab.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        waitFor { tab.count(R.id.tv_fans) == "1" }
    }

    @Test
    fun loggedOutTheCardOpensLogin() { // J-L.2
        // Logged out, the card's login text starts LoginActivity.
        assertEquals(LoginActivity::class.java.name, mineTab(null).tap(R.id.tv_login).component!!.className)
    }

    @Test
    fun avatarDynamicsAndSettingsOpenTheirScreens() { // J-L.5
        val tab = mineTab()
        assertEquals(
            listOf(MineInfoActivity::class.java, MineDynamicActivity::class.java, SettingActivity::class.java).map { it.name },
            listOf(R.id.iv_header, R.id.tv_dynamic, R.id.bt_setting).map { tab.tap(it).component!!.className })
    }

    @Test
    fun contributionsOpenTheirManager() { // J-L.7
        assertEquals(ContributionManagerActivity::class.java.name, mineTab().tap(R.id.stv_contribution_manager).component!!.className)
    }

    @Test
    fun theAdministratorEntryShowsForAnAdministratorAndOpensItsScreen() { // J-L.8
        val tab = mineTab("13800000000")
        // The admin entry stays hidden until the loaded details mark the account as administrator,
        // so the test waits for it to show.
        waitFor { tab.requireView().findViewById<View>(R.id.stv_admin).visibility == View.VISIBLE }
        assertEquals(AdministratorActivity::class.java.name, tab.tap(R.id.stv_admin).component!!.className)
    }

    @Test
    fun publishingOpensTheArticleOrVideoEditorAsAUserOrIsCancelled() { // J-L.6, J-L.8b
        val tab = mineTab()
        fun sheet(): PublishBottomSheetFragment {
            // Opens the sheet from the publish entry's right icon; idle() commits the fragment
            // transaction so the tag lookup finds it.
            tab.requireView().findViewById<SuperTextView>(R.id.stv_publish_immediately).rightIconIV.click()
            shadowOf(Looper.getMainLooper()).idle()
            return tab.childFragmentManager.findFragmentByTag("PublishBottomSheetFragment") as PublishBottomSheetFragment
        }
        // The article option is expected to pass AC_TYPE_KEY 2 and the video option 1, with
        // creatorType 2 for both. The sheet is opened again for each option.
        for ((id, kind) in listOf(R.id.tv_artcle to 2, R.id.tv_video to 1)) {
            sheet().requireView().findViewById<View>(id).click()
            val editor = started(main)
            assertEquals(ArticleContributeActivity::class.java.name, editor.component!!.className)
            assertEquals(listOf(kind, 2), listOf(editor.getIntExtra("AC_TYPE_KEY", 0), editor.getIntExtra("creatorType", 0)))
        }
        val last = sheet()
        last.requireView().findViewById<View>(R.id.tv_cancel).click()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(last.isAdded)
        // Earlier intents were already popped, so null means cancelling started nothing.
        assertNull(started(main))
    }

    // ---- settings ----

    @Test
    fun logoutEndsTheSessionOnTheServerAndOnThePhone() { // J-L.9
        val tab = mineTab()
        waitFor { AppStart.texts(tab.requireView()).contains("林间听雨") }
        val settings = launch(tab.tap(R.id.bt_setting), SettingActivity::class.java).get()
        // Kept so the same token can be tried after logout.
        val user = AccountManager.currentUser
        AppStart.tapFace(settings.findViewById<View>(R.id.bt_login_out))
        waitFor { settings.isFinishing }
        assertEquals("退出成功！", toast())
        assertNull(AccountManager.getCurrentUser())
        val next = mineTab(null).requireView() // the next start shows the logged-out card
        waitFor { AppStart.texts(next).let { it.contains(main.getString(R.string.click_to_login)) && "林间听雨" !in it } }
        // The old user is put back only in memory; the 401 that follows shows the server ended the
        // session itself, not just the phone.
        AccountManager.currentUser = user // its token no longer opens the session
        try {
            me()
            fail("the server kept the session")
        } catch (e: CodeException) {
            assertEquals(401, e.code)
        }
    }

    @Test
    fun logoutIsNotOfferedWhenLoggedOut() { // J-L.9, logged out
        assertEquals(View.GONE, openSettings(null).findViewById<View>(R.id.bt_login_out).visibility)
    }

    @Test
    fun updateCheckPromptsForANewerVersionAndToastsWhenThereIsNone() { // J-L.10
        val settings = openSettings(null)
        // A newer server version should bring a dialog whose title contains that version.
        BackendServer.setVersion("1.1.0", "", false)
        settings.findViewById<View>(R.id.stv_check_update).click()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("是否升级到1.1.0版本？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        BackendServer.setVersion("1.0", "", false)
        settings.findViewById<View>(R.id.stv_check_update).click()
        waitFor { toast() == "已是最新版，无需更新！" }
        // The latest dialog is still the one dismissed above, so false shows that no new prompt
        // appeared.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun settingsOpenThePersonalInfoTheUserAgreementAndThePermissionPage() { // J-L.11, J-L.12, J-L.13
        val settings = openSettings()
        fun tap(id: Int) = settings.findViewById<View>(id).click().let { started(settings) }
        assertEquals(MineInfoActivity::class.java.name, tap(R.id.stv_mine_info).component!!.className)
        val agreement = tap(R.id.stv_user_agree)
        assertEquals(ConfirmContractActivity::class.java.name, agreement.component!!.className)
        // The agreement is opened with policy_type 2.
        assertEquals(2, agreement.getIntExtra("policy_type", 0))
        val permissions = tap(R.id.stv_to_permission_setting)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, permissions.action)
        // The permission entry opens the system's app-details page for this package.
        assertEquals("package:com.brivofen.ioc", permissions.dataString)
    }

    // ---- profile: the tab's avatar ----

    private fun openProfile(): MineInfoActivity {
        val info = launch(mineTab().tap(R.id.iv_header), MineInfoActivity::class.java).get()
        // A non-empty nickname on the row marks the profile as loaded.
        waitFor { info.findViewById<SuperTextView>(R.id.stv_nickname).rightString.isNotEmpty() }
        return info
    }

    @Test
    fun profileLoadsAndIsMirroredIntoTheSavedUser() { // J-L.14
        // Logs in before the API update, because updateUserDetail needs a session; mineTab then
        // keeps this session.
        AppStart.login()
        ApiClient.apiService.updateUserDetail(UserDetailModel(nickname = "晨光", sex = 2, birthday = "1990-05-20")).blockingFirst()
        val info = openProfile()
        waitFor { info.findViewById<SuperTextView>(R.id.stv_nickname).rightString == "晨光" }
        assertEquals("女", info.findViewById<SuperTextView>(R.id.stv_sexy).rightString)
        // With the in-memory user dropped, getCurrentUser has to return a user the app saved, and
        // the assertion expects that copy to hold the loaded profile.
        AccountManager.currentUser = null
        val saved = AccountManager.getCurrentUser()
        assertEquals(listOf("晨光", "1990-05-20"), listOf(saved.nickname, saved.birthday))
    }

    @Test
    fun avatarIsPickedUploadedAndSaved() { // J-L.15
        val info = openProfile()
        // Clicking this row picks an image and uploads it, and a success toast follows.
        info.findViewById<View>(R.id.stv_mine_info).click()
        waitFor { toast() == "更新成功！" }
        val head = me().headImgUrl
        // The server now serves the avatar from its upload path, and the logged-in user holds the
        // same URL.
        assertTrue(head, head.contains("/files/upload/"))
        assertEquals(head, AccountManager.currentUser.headImgUrl)
    }

    @Test
    fun nicknameIsChangedAndAnEmptyOneRefused() { // J-L.16
        val info = openProfile()
        info.findViewById<View>(R.id.stv_nickname).click()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // Confirming with an empty input gives a toast and leaves the dialog open.
        dialogView("确认").click()
        assertEquals("昵称不能为空！", toast())
        assertTrue(dialog.isShowing)
        dialog.inputEditText.setText("晨光")
        dialogView("确认").click()
        waitFor { toast() == "更新成功！" }
        assertEquals("晨光", me().nickname)
        assertEquals("晨光", info.findViewById<SuperTextView>(R.id.stv_nickname).rightString)
    }

    @Test
    fun sexIsChosenFromTheList() { // J-L.17
        val info = openProfile()
        info.findViewById<View>(R.id.stv_sexy).click()
        // The option labelled "女" is stored on the server as 2.
        dialogView("女").click()
        waitFor { toast() == "更新成功！" }
        assertEquals(2, me().sex)
        assertEquals("女", info.findViewById<SuperTextView>(R.id.stv_sexy).rightString)
    }

    @Test
    fun birthdayIsPicked() { // J-L.18
        val info = openProfile()
        info.findViewById<View>(R.id.stv_birthday).click()
        (dialogView(cls = DatePicker::class.java) as DatePicker).updateDate(1990, 4, 20)
        dialogView("确定").click()
        waitFor { toast() == "更新成功！" }
        assertEquals("1990-05-20", me().birthday)
    }

    // ---- friends: the tab's fans and follows ----

    private fun friendsTab(activity: MineFriendsActivity, tab: Int): RecyclerView =
        activity.fragments[tab].requireView().findViewById(R.id.rlv_list)

    @Test
    fun followsOpenOnTheirTabAndFansOnTheFirst() { // J-L.3, J-L.19
        // One account follows USER (a fan), and USER follows the admin account (a follow).
        BackendServer.follow("13900000001", "晨跑的人", USER)
        BackendServer.follow(USER, "", "13800000000")
        val friends = openFriends(R.id.tv_follow)
        val pager = friends.findViewById<ViewPager>(R.id.view_pager)
        // Opened from the follows count, the pager starts on page 1.
        assertEquals(1, pager.currentItem)
        waitFor { rows(friendsTab(friends, 1)) == listOf("官方编辑") }
        pager.currentItem = 0
        waitFor { rows(friendsTab(friends, 0)) == listOf("晨跑的人") }
        val fans = (main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()).tap(R.id.tv_fans)
        // The fans entry passes no CURRENT_ITEM, so its screen opens on page 0.
        assertFalse(fans.hasExtra("CURRENT_ITEM"))
        // After recreate(), the fragments are the restored ones, so the follows page is found by
        // its listType and read once its list has an adapter.
        val recreated = Robolectric.buildActivity(MineFriendsActivity::class.java, friends.intent).setup().recreate().get()
        val follows = recreated.supportFragmentManager.fragments.filterIsInstance<MineFriendFragment>().single { it.listType == 1 }
        waitFor { follows.view?.findViewById<RecyclerView>(R.id.rlv_list)?.takeIf { it.adapter != null }?.let { rows(it) } == listOf("官方编辑") }
    }

    @Test
    fun fansLoadAPageAndThenTheNextAfterItsLastOne() { // J-L.20
        // 21 fans with numbered phones and names: a first page of 20, then 1 more after loading
        // more.
        repeat(21) { BackendServer.follow("139000000%02d".format(it), "粉丝$it", USER) }
        val friends = openFriends()
        val list = friendsTab(friends, 0)
        waitFor { list.adapter!!.itemCount == 20 }
        friends.fragments[0].requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        waitFor { list.adapter!!.itemCount == 21 }
        // Compared as sets, since only membership is asserted, not order.
        assertEquals((0..20).map { "粉丝$it" }.toSet(), rows(list).toSet())
    }

    @Test
    fun fansAreSearchedByNameAndAnUnknownNameShowsTheEmptyLabel() { // J-L.21
        BackendServer.follow("13900000001", "晨跑的人", USER)
        BackendServer.follow("13900000002", "读书人", USER)
        val friends = openFriends()
        val page = friends.fragments[0].requireView()
        waitFor { rows(friendsTab(friends, 0)).size == 2 }
        Thread.sleep(1600) // the screen takes what is typed after its first 1.5 s
        // A partial name is enough to filter the list down to the matching fan.
        page.findViewById<TextView>(R.id.et_search_text).text = "读书"
        waitFor { rows(friendsTab(friends, 0)) == listOf("读书人") }
        page.findViewById<TextView>(R.id.et_search_text).text = "没有这个人"
        // An unknown name empties the list and shows the empty label.
        waitFor { friendsTab(friends, 0).adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_empty).visibility)
    }

    @Test
    fun aFanIsFollowedBackFromTheRow() { // J-L.22
        BackendServer.follow("13900000001", "晨跑的人", USER)
        val friends = openFriends()
        waitFor { friendsTab(friends, 0).adapter!!.itemCount == 1 }
        // Pressed on the holder the list laid out, so the row's real listener runs.
        AppStart.tapFace((friendsTab(friends, 0).findViewHolderForAdapterPosition(0) as Holder<FriendItemBinding>).binding.stvHeaderInfo.rightIconIV)
        waitFor { toast() == "关注成功" }
        // The fan now appears among USER's follows on the server.
        val follows = ApiClient.apiService.getFriendList(FriendListParams(type = 1)).blockingFirst().friendList!!
        assertEquals(listOf("晨跑的人"), follows.map { it.nickname })
    }

    // ---- favourites (我的收藏) and history (历史记录) ----

    private fun favour(vararg titles: Pair<String, Int>) = titles.map { (title, media) ->
        BackendServer.addContent(title, media).also { ApiClient.apiService.makeFavor(ContentDetailParam(contentId = it, status = 1)).blockingFirst() }
    }

    @Test
    fun favouritesLoadAPageAndThenTheNextAfterItsLastItem() { // J-L.4, J-L.23
        AppStart.login()
        // 21 articles (media type 2) give a page of 20, then 1 more.
        val ids = favour(*(1..21).map { "收藏$it" to 2 }.toTypedArray())
        val favours = openList(R.id.my_favor).get()
        val list = favours.findViewById<RecyclerView>(R.id.rlv_list)
        waitFor { list.adapter!!.itemCount == 20 }
        favours.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        waitFor { list.adapter!!.itemCount == 21 }
        assertEquals((1..21).map { "收藏$it" }.toSet(), rows(list).toSet())
        row<FavorListItemBinding>(list, 0).root.click()
        val intent = started(favours)
        assertEquals(ArticleDetailActivity::class.java.name, intent.component!!.className)
        // Row 0 is the last one favourited, so the list runs newest first, and an article opens
        // ArticleDetailActivity.
        assertEquals(ids.last(), (intent.getSerializableExtra("VIDEO_MODEL") as IndexContentDetailsItem).contentId)
    }

    @Test
    fun aFavouriteIsRemovedFromItsRow() { // J-L.24
        AppStart.login()
        favour("晨读" to 2, "晚练" to 1)
        val favours = openList(R.id.my_favor).get()
        val list = favours.findViewById<RecyclerView>(R.id.rlv_list)
        // The second favourite added is listed first.
        waitFor { rows(list) == listOf("晚练", "晨读") }
        // Tapping the row's icon removes the favourite, both from the list and from the server.
        AppStart.tapFace((list.findViewHolderForAdapterPosition(0) as Holder<FavorListItemBinding>).binding.placeholderIcon)
        waitFor { toast() == "取消成功！" && rows(list) == listOf("晨读") }
        assertEquals(listOf("晨读"), ApiClient.apiService.getMyFavor(ListPagerParam()).blockingFirst().favorList!!.map { it.title })
    }

    @Test
    fun historyIsGroupedByDayAndPagedAfterItsLastItem() { // J-L.4, J-L.25
        (0..20).forEach { BackendServer.viewed(USER, BackendServer.addContent("看过$it", 1), it % 3) }
        val history = openList(R.id.my_history).get()
        val list = history.findViewById<RecyclerView>(R.id.rlv_list)
        // The first page holds 20 entries in three groups (7 + 7 + 6) plus 3 headers, giving 23;
        // the next page adds entry 21, giving 24.
        waitFor { list.adapter!!.itemCount == 23 }
        history.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        waitFor { list.adapter!!.itemCount == 24 }
        val shown = rows(list)
        // Headers are the only labels two characters long; every entry title is longer.
        assertEquals(listOf("今天", "昨天", "更早"), shown.filter { it.length == 2 })
        assertEquals((0..20).map { "看过$it" }.toSet(), shown.filter { it.length > 2 }.toSet())
        // Everything between the first header and the second one is the offset-0 group.
        assertEquals((0..20 step 3).map { "看过$it" }.toSet(), shown.subList(1, shown.indexOf("昨天")).toSet())
        row<HistoryListItemBinding>(list, 1).root.click()
        // Position 1 is the first entry, a video, so PlayDetailActivity opens.
        assertEquals(PlayDetailActivity::class.java.name, started(history).component!!.className)
    }

    @Test
    fun historyIsDeletedInEditModeAndNothingHappensWithNothingChecked() { // J-L.26
        listOf("晨读", "晚练").forEach { BackendServer.viewed(USER, BackendServer.addContent(it, 2), 0) }
        val history = openList(R.id.my_history).get()
        val list = history.findViewById<RecyclerView>(R.id.rlv_list)
        // Two entries from the same day plus one header make 3 items.
        waitFor { list.adapter!!.itemCount == 3 }
        history.findViewById<CommonTitleBar>(R.id.titlebar).rightTextView.click()
        val bar = history.findViewById<SuperTextView>(R.id.stv_checkAll_delete)
        assertEquals(View.VISIBLE, bar.visibility)
        // Deleting with nothing checked must leave both entries on the server.
        bar.rightTextView.click()
        // One polling round gives any request the tap might have sent time to reach the server.
        waitFor { true }
        assertEquals(2, ApiClient.apiService.getMyHistory(ListPagerParam()).blockingFirst().historyList!!.size)
        // The bar's left icon checks every entry, and the delete label shows the count of 2.
        bar.leftIconIV.click()
        assertEquals("删除(2)", bar.rightTextView.text.toString())
        bar.rightTextView.click()
        waitFor { toast() == "删除成功！" && list.adapter!!.itemCount == 0 }
        assertEquals(0, ApiClient.apiService.getMyHistory(ListPagerParam()).blockingFirst().historyList!!.size)
        assertEquals(View.GONE, bar.visibility)
    }

    // ---- offline cache: the tab's 离线缓存, or a video's 下载 on its detail (reached here from 历史记录) ----

    /** The host's part: the downloader's service bound as the system would, and free space on the disk. */
    private fun downloaderHost() {
        // Creates the downloader's separate-process service and hands its binder to bindService
        // calls for that component, so the download library can connect under Robolectric.
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), service.onBind(Intent()))
        // Registers 100000 free and available blocks for the files directory, so free-space checks
        // find room.
        ShadowStatFs.registerStats(app.filesDir, 100000, 100000, 100000)
    }

    /** The server's videos, stored as not yet downloaded. */
    private fun storeVideos() = ApiClient.apiService.getIndexList(IndexContentDetailParam()).blockingFirst()
        .indexContentDetails!!.filter { it.mediaType == 1 }
        .map { VideoDbModel(it.contentId, it.contentType, it.videoUrl, it.title, it.coverImgUrl).apply { saveToDb() } }

    /**
     * All VideoDbModel rows in the app's ObjectBox store.
     */
    private fun boxed() = App.app!!.boxStore!!.boxFor(VideoDbModel::class.java).all

    /**
     * Opened logged out (null), so the cache screen is reached without a session.
     */
    private fun openCache(): ActivityController<RecyclerListActivity> = openList(R.id.tv_cache, null)

    private fun RecyclerListActivity.list() = findViewById<RecyclerView>(R.id.rlv_list)

    @Test
    fun aVideosDownloadFromItsDetailJoinsTheStoredOnes() { // J-L.27
        downloaderHost()
        // A finished row (status 4) of 2048 bytes, which the screen shows as "2.00KB".
        VideoDbModel(999, 1, "", "已缓存", "").apply { status = 4; fileSize = 2048 }.saveToDb()
        val video = ApiClient.apiService.getIndexList(IndexContentDetailParam()).blockingFirst().indexContentDetails!!.first { it.mediaType == 1 }
        BackendServer.viewed(USER, video.contentId, 0)
        val history = openList(R.id.my_history).get()
        // One header plus the viewed video make 2 history items.
        waitFor { history.list().adapter!!.itemCount == 2 }
        row<HistoryListItemBinding>(history.list(), 1).root.click()
        val detail = launch(started(history), PlayDetailActivity::class.java).get()
        waitFor { detail.adapterManager?.items?.isNotEmpty() == true }
        detail.findViewById<View>(R.id.more).click()
        // The detail's "下载" option starts the cache screen, whose intent is launched below.
        dialogView("下载").click()
        val cache = launch(started(detail), RecyclerListActivity::class.java)
        val list = cache.get().list()
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("下载完成", "正在下载"), (0..1).map { onScreen(list, it).tvDownloadingDes.text.toString() })
        assertEquals("2.00KB", onScreen(list, 0).tvSize.text.toString())
        // The stored rows keep their order: the pre-stored finished row first, then the new
        // download.
        assertEquals(listOf("已缓存", video.title), boxed().map { it.title })
        // Destroying the screen stops its running downloads before the next test.
        cache.pause().stop().destroy()
    }

    @Test
    fun aVideoDownloadsWithProgressPauseAndResumeThenOpensItsDetail() { // J-L.28
        downloaderHost()
        val video = storeVideos().first()
        // A pace of 300 makes the server send slowly enough for partial progress and a pause; 5
        // later lets the download finish quickly.
        BackendServer.videoPace(300)
        val controller = openCache()
        val cache = controller.get()
        val list = cache.list()
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        onScreen(list, 0).root.click()
        assertEquals("正在下载", onScreen(list, 0).tvDownloadingDes.text.toString())
        // Progress between 1 and 80 shows bytes arrived without the download being done.
        waitFor { onScreen(list, 0).pb.progress in 1..80 }
        onScreen(list, 0).root.click()
        assertEquals("暂停", onScreen(list, 0).tvDownloadingDes.text.toString())
        // Gives the service time to act on the pause before the paused status (3) is checked.
        settle()
        assertEquals(3, onScreen(list, 0).item!!.status)
        BackendServer.videoPace(5)
        onScreen(list, 0).root.click()
        // Status 4 marks a finished download, after which the row reads as complete.
        waitFor { onScreen(list, 0).item!!.status == 4 }
        assertEquals("下载完成", onScreen(list, 0).tvDownloadingDes.text.toString())
        val path = onScreen(list, 0).item!!.filePath
        // The served video is 512 × 1024 = 524288 bytes, all of which should be on disk.
        assertEquals(512 * 1024L, File(path).length())
        onScreen(list, 0).root.click()
        val intent = started(cache)
        assertEquals(video.contentId, (intent.getSerializableExtra("VIDEO_MODEL") as IndexContentDetailsItem).contentId)
        // The cache screen is paused before the player screen is built.
        controller.pause()
        val player = launch(intent, PlayDetailActivity::class.java).get().findViewById<SampleCoverVideo>(R.id.videoPlayer)
        // The player is expected to play the local file path, not the server URL.
        waitFor { player.url == path }
    }

    @Test
    fun allDownloadsStartAndPauseTogether() { // J-L.29
        downloaderHost()
        // Both videos are stored as paused (status 3), so start-all is enabled and stop-all
        // disabled.
        storeVideos().forEach { it.status = 3; it.saveToDb() }
        BackendServer.videoPace(300)
        val cache = openCache().get()
        val list = cache.list()
        val start = cache.findViewById<View>(R.id.acb_start_all)
        val stop = cache.findViewById<View>(R.id.acb_stop_all)
        waitFor { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf(true, false), listOf(start.isEnabled, stop.isEnabled))
        start.click()
        assertEquals(listOf(false, true), listOf(start.isEnabled, stop.isEnabled))
        waitFor { (0..1).all { onScreen(list, it).tvDownloadingDes.text == "正在下载" } }
        stop.click()
        waitFor { (0..1).all { onScreen(list, it).tvDownloadingDes.text == "暂停" } }
        assertEquals(listOf(true, false), listOf(start.isEnabled, stop.isEnabled))
        settle()
        // After stop-all and a settle, both rows remain paused with progress below 100.
        assertTrue((0..1).all { onScreen(list, it).item!!.status == 3 && onScreen(list, it).pb.progress < 100 })
    }

    @Test
    fun checkedVideosAreDeletedWithTheirFilesAndRows() { // J-L.30
        // A 10-byte file in the cache directory stands for the finished row's video.
        val file = File(VideoCacheUtils.getVideoCacheDir(app), "a.mp4").apply { writeBytes(ByteArray(10)) }
        VideoDbModel(1, 1, "", "已缓存", "").apply { status = 4; filePath = file.path }.saveToDb()
        VideoDbModel(2, 1, "", "未缓存", "").saveToDb()
        val cache = openCache().get()
        val list = cache.list()
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        cache.findViewById<CommonTitleBar>(R.id.titlebar).rightTextView.click()
        waitFor { onScreen(list, 0).ivCheck.visibility == View.VISIBLE }
        onScreen(list, 0).ivCheck.click()
        val bar = cache.findViewById<SuperTextView>(R.id.stv_checkAll_delete)
        // Edit mode is entered from the title bar, and checking row 0 sets the delete label's
        // count to 1.
        assertEquals("删除(1)", bar.rightTextView.text.toString())
        bar.rightTextView.click()
        assertEquals("刪除成功！", toast())
        // Deleting removes the checked row's file and its stored row; the unchecked row stays.
        assertFalse(file.exists())
        assertEquals(listOf("未缓存"), boxed().map { it.title })
        waitFor { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun aVideoDeletedWhileDownloadingStopsDownloading() { // J-L.30, a running download
        downloaderHost()
        val video = storeVideos().first()
        BackendServer.videoPace(300)
        val cache = openCache().get()
        val list = cache.list()
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        onScreen(list, 0).root.click()
        cache.findViewById<CommonTitleBar>(R.id.titlebar).rightTextView.click()
        waitFor { onScreen(list, 0).ivCheck.visibility == View.VISIBLE }
        onScreen(list, 0).ivCheck.click()
        val file = File(VideoCacheUtils.getVideoCacheDir(app), "video-${video.contentId}.mp4")
        // Waits until the ".temp" file has bytes, so the delete happens during a running download.
        waitFor { File(file.path + ".temp").length() > 0 } // on its way
        cache.findViewById<SuperTextView>(R.id.stv_checkAll_delete).rightTextView.click()
        // Five settles give the service time to stop before the final file's absence is checked.
        repeat(5) { settle() }
        assertFalse(file.exists())
    }

    @Test
    fun cacheStateIsSavedOnPauseAndDownloadsStopWithTheScreen() { // J-L.31
        downloaderHost()
        val video = storeVideos().first()
        BackendServer.videoPace(300)
        val controller = openCache()
        val list = controller.get().list()
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        onScreen(list, 0).root.click()
        controller.pause()
        // Pausing the screen stores the running download as status 2 with a non-zero task id.
        val saved = boxed().first { it.contentId == video.contentId }
        assertEquals(2, saved.status)
        assertTrue(saved.downloadTaskId != 0)
        controller.stop().destroy()
        settle()
        settle()
        // After the screen is destroyed, the download never completes, so the final file does not
        // exist.
        assertFalse(File(VideoCacheUtils.getVideoCacheDir(app), "video-${video.contentId}.mp4").exists())
    }

    companion object {
        /**
         * The default account for mineTab and for the server-side follow and history setup.
         */
        const val USER = "13800000001"
    }
}
