/*
 * Drives the dynamic feature end to end under Robolectric: the two-page dynamic tab, the mine
 * tab's own-dynamics list, and a dynamic's detail screen, which pairs a web page with a list. Each
 * test starts from a reset backend with nobody signed in. It seeds data through the ApiClient
 * service the screens use, blocking on each reply. It then opens screens from MainActivity and
 * polls the main looper until the views match the server. started() pops Robolectric's queue of
 * started intents, so each tap that opens a screen is checked by exactly one started() call, in
 * order.
 */
package com.brivofen.ioc.ui.dynamic

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.account.AccountManager
import app.databinding.AuthorDetailAbstractBinding
import app.databinding.CommentListItemBinding
import app.databinding.ItemBinding
import app.net.envelope.ApiClient
import com.brivofen.ioc.R
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.start.AppStart
import app.ui.mine.MineFragment
import com.brivofen.ioc.ui.comment.AllCommentActivity
import com.brivofen.ioc.ui.detail.ArticleDetailActivity
import com.brivofen.ioc.ui.detail.PlayDetailActivity
import com.brivofen.ioc.ui.detail.ShareBottomSheetFragment
import com.brivofen.ioc.ui.index_page.ContentDetailParam
import com.brivofen.ioc.ui.index_page.IndexContentDetailsItem
import com.brivofen.ioc.ui.publish.PublishSubmitModel
import com.github.nitrico.lastadapter.Holder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_dynamic_detail_article.recyclerView
import kotlinx.android.synthetic.main.activity_dynamic_detail_article.titlebar
import kotlinx.android.synthetic.main.activity_dynamic_detail_article.webView
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** From the app's start: the dynamic tab, 我的动态 (the mine tab's 动态 count) and a dynamic's page opened from the tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class DynamicTest {
    /**
     * A getter, so each use reads ApiClient.apiService afresh instead of keeping the instance seen
     * at construction.
     */
    private val api get() = ApiClient.apiService

    @Before
    fun setUp() {
        // Resets the backend and drops any saved user, so every test begins from the same seeded
        // data, signed out, and logs in itself.
        TestBackend.fresh()
        AccountManager.clearCurrentUser()
    }

    private fun login(mobile: String) = AppStart.login(mobile)

    /**
     * Polls up to 250 rounds. Each round advances the main looper by 20 ms of clock time, checks
     * cond, then sleeps 20 ms of real time so work on other threads can post back. That allows
     * about 5 s of looper time and about 10 s of wall time before the test fails.
     */
    private fun waitUntil(cond: () -> Boolean) {
        repeat(250) { shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); if (cond()) return; Thread.sleep(20) }
        fail("timed out")
    }

    /**
     * Publishes a dynamic as the signed-in user and waits for the reply; with the default
     * mediaType of 2, tapping the row opens ArticleDetailActivity (see
     * tappingARowOpensTheDynamicOrItsContent).
     */
    private fun publish(title: String, mediaType: Int = 2) =
        api.publishContent(PublishSubmitModel(title = title, mediaType = mediaType, isDynamics = true)).blockingFirst()

    /**
     * The server's list of the signed-in user's own dynamics; the !! fails the test if the reply
     * carries no list.
     */
    private fun myDynamics() = api.getMyDynamicList(DynamicListParam(false)).blockingFirst().dynamicList!!

    /**
     * The server's feed: every dynamic when follow is false, only those of followed users when it
     * is true.
     */
    private fun feed(follow: Boolean = false) = api.getDynamicList(DynamicListParam(follow)).blockingFirst().dynamicList!!

    /**
     * Opens tab index 2 of a fresh MainActivity and waits until its root fragment is resumed and
     * has created both child pages, so page(0) and page(1) can find them.
     */
    private fun tab(): DynamicRootFragment {
        val main = AppStart.toMain()
        main.selectTab(2)
        val root = main.supportFragmentManager.fragments.filterIsInstance<DynamicRootFragment>().single()
        waitUntil { root.isResumed && root.childFragmentManager.fragments.size == 2 }
        return root
    }

    /**
     * FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this finds
     * the page at position i: 0 is 综合 (the whole feed), 1 is 关注 (the followed feed).
     */
    private fun DynamicRootFragment.page(i: Int) =
        childFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager}:$i") as DynamicFragment

    private fun DynamicFragment.list() = requireView().findViewById<RecyclerView>(R.id.rlv_list)

    /**
     * Waits for exactly n rows, so it also waits out a reload, e.g. a refresh that shrinks 23 rows
     * back to 20.
     */
    private fun DynamicFragment.loaded(n: Int): DynamicFragment { waitUntil { list().adapter?.itemCount == n }; return this }

    /**
     * Waits until position i has a bound view holder, then returns the data binding its
     * LastAdapter Holder carries; the cast is unchecked, so the row must really use ItemBinding.
     */
    @Suppress("UNCHECKED_CAST")
    private fun DynamicFragment.row(i: Int): ItemBinding {
        waitUntil { list().findViewHolderForAdapterPosition(i) != null }
        return (list().findViewHolderForAdapterPosition(i) as Holder<ItemBinding>).binding
    }

    /**
     * Pops the next intent from the application's started-activity queue; it is null when nothing
     * was started, and a second call does not return the same intent.
     */
    private fun started() = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * The detail screens take their item as a serializable extra under "VIDEO_MODEL".
     */
    private fun Intent.model() = getSerializableExtra("VIDEO_MODEL") as IndexContentDetailsItem

    /**
     * Searches the latest dialog's view tree breadth-first for a TextView whose text equals text
     * exactly; the dialog must already be showing.
     */
    private fun dialogButton(text: String): View {
        val views = arrayListOf(ShadowDialog.getLatestDialog().window!!.decorView)
        while (views.isNotEmpty()) {
            val v = views.removeAt(0)
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) (0 until v.childCount).forEach { views.add(v.getChildAt(it)) }
        }
        throw AssertionError("no button $text")
    }

    @Test
    fun theTabSwitchesBetweenAllAndFollowed() { // J-G.1
        login("13800000001")
        val root = tab()
        val pager = root.requireView().findViewById<ViewPager>(R.id.view_pager)
        // The navigator's first child holds one title view per page, in pager order.
        val titles = root.requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator.getChildAt(0) as LinearLayout
        assertEquals(listOf("综合", "关注"), (0..1).map { (titles.getChildAt(it) as TextView).text.toString() })
        titles.getChildAt(1).performClick()
        assertEquals(1, pager.currentItem)
        titles.getChildAt(0).performClick()
        assertEquals(0, pager.currentItem)
        // The whole feed shows the two seeded dynamics before anything is published.
        root.page(0).loaded(2)

        // A second MainActivity is built from the same intent and recreated, so its dynamic pages
        // come back from saved fragment state rather than being built fresh.
        val main = Robolectric.buildActivity(com.brivofen.ioc.MainActivity::class.java, root.requireActivity().intent).setup()
        main.get().selectTab(2)
        main.recreate().get().selectTab(2)
        val pages = { main.get().supportFragmentManager.fragments.filterIsInstance<DynamicRootFragment>().single().childFragmentManager.fragments.filterIsInstance<DynamicFragment>() }
        // The pages the system re-creates keep their modes: no title bar, and the feed on the first.
        waitUntil { pages().size == 2 && pages().all { it.view?.findViewById<View>(R.id.titlebar)?.visibility == View.GONE } && pages()[0].list().adapter?.itemCount == 2 }
    }

    @Test
    fun theFeedLoadsRefreshesAndLoadsMore() { // J-G.2
        login("13800000001")
        // 21 new dynamics plus the 2 seeded ones make 23, more than the first page of 20 holds.
        repeat(21) { publish("练习记录$it") }
        val page = tab().page(0).loaded(20)
        val refresh = page.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Newest first: 练习记录20 was published last.
        assertEquals("练习记录20", page.row(0).item!!.title)
        // Loading more appends the remaining 3 rows, giving 23.
        assertTrue(refresh.autoLoadMore())
        page.loaded(23)
        publish("新的一天")
        // A refresh reloads only the first 20 rows, now headed by the newest dynamic.
        assertTrue(refresh.autoRefresh())
        page.loaded(20)
        assertEquals("新的一天", page.row(0).item!!.title)
    }

    @Test
    fun theFollowedPageIsEmptyUntilTheUserFollowsSomeone() { // J-G.2, mode 2
        // The administrator (see detail()) starts out following nobody, so the followed page shows
        // its empty view and no rows.
        login("13800000000")
        val page = tab().page(1)
        val empty = page.requireView().findViewById<View>(R.id.tv_empty)
        waitUntil { empty.visibility == View.VISIBLE }
        assertEquals(0, page.list().adapter!!.itemCount)
        // Takes the first feed entry with no sourceType, reads its author from the dynamic's
        // status, and follows them; after a refresh, that author's one dynamic fills the followed
        // page.
        val other = feed().first { it.sourceType == null }.dynamicId
        val author = api.getDynamicStatus(ContentDetailParam(contentId = other)).blockingFirst().authorDetail!!.createUserId
        api.makeFollow(ContentDetailParam(followedUserId = author, status = 1)).blockingFirst()
        page.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        assertEquals("今天的练习感悟", page.loaded(1).row(0).item!!.title)
        assertEquals(View.GONE, empty.visibility)
    }

    @Test
    fun tappingARowOpensTheDynamicOrItsContent() { // J-G.3
        login("13800000001")
        // The new article plus the 2 seeded dynamics give 3 rows, with the new one at position 0.
        publish("一篇文章")
        val page = tab().page(0).loaded(3)
        // Each tap below is checked through one started() call, so the taps and the checks must
        // stay in the same order.
        page.row(0).root.performClick()
        assertEquals(ArticleDetailActivity::class.java.name, started().component!!.className)
        // Row 1 opens the player with the row's sourceId as the content id.
        page.row(1).root.performClick()
        started().let {
            assertEquals(PlayDetailActivity::class.java.name, it.component!!.className)
            assertEquals(page.row(1).item!!.sourceId, it.model().contentId)
        }
        // Tapping the comment count opens the dynamic's own page, carrying its dynamicId as the
        // content id along with the row's url.
        page.row(2).commentCountText.performClick()
        started().let {
            assertEquals(DynamicDetailArticleActivity::class.java.name, it.component!!.className)
            assertEquals(page.row(2).item!!.dynamicId, it.model().contentId)
            assertEquals(page.row(2).item!!.url, it.model().url)
        }
    }

    @Test
    fun aLikeOnARowReachesTheServer() { // J-G.4
        login("13800000001")
        // Row 1 is liked once; the server then reports it as liked with exactly one like.
        val row = tab().page(0).loaded(2).row(1)
        row.likeCountText.performClick()
        waitUntil { row.likeCountText.isSelected }
        assertEquals("点赞成功！", ShadowToast.getTextOfLatestToast())
        assertTrue(feed()[1].isLike)
        assertEquals(1, feed()[1].likeNum)
    }

    @Test
    fun shareOpensTheShareSheet() { // J-G.5
        login("13800000001")
        val page = tab().page(0).loaded(2)
        // The footer text is the row's share action; the sheet is added to the page fragment's
        // child fragment manager.
        page.row(1).footerText.performClick()
        waitUntil { page.childFragmentManager.fragments.any { it is ShareBottomSheetFragment } }
    }

    /** The mine tab's 动态 count opens 我的动态. */
    private fun mine(): DynamicFragment {
        // Index 4 is the mine tab; its tv_dynamic view starts MineDynamicActivity, which is built
        // here from that intent and hosts the DynamicFragment as its first fragment.
        val main = AppStart.toMain()
        main.selectTab(4)
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView().findViewById<View>(R.id.tv_dynamic).performClick()
        val act = Robolectric.buildActivity(MineDynamicActivity::class.java, started()).setup().get()
        waitUntil { act.supportFragmentManager.fragments.isNotEmpty() }
        return act.supportFragmentManager.fragments[0] as DynamicFragment
    }

    @Test
    fun myDynamicsDeleteOneAfterConfirming() { // J-G.6
        login("13800000001")
        // One new dynamic plus the user's seeded one make two rows.
        publish("我的新作")
        val page = mine().loaded(2)
        // Row 0 is the new dynamic; its right text opens a confirmation dialog, and only 删除 goes
        // on to delete it.
        AppStart.tapFace(page.row(0).layout.rightTextView)
        dialogButton("删除").performClick()
        page.loaded(1)
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast())
        // Only the seeded dynamic is left on the server.
        assertEquals(listOf("今天的练习感悟"), myDynamics().map { it.title })
    }

    @Test
    fun cancellingTheDeleteKeepsTheDynamic() { // J-G.6
        login("13800000001")
        publish("我的新作")
        val page = mine().loaded(2)
        page.row(1).layout.rightTextView.performClick()
        dialogButton("取消").performClick()
        // Runs any work the cancel posted before the rows are counted.
        shadowOf(getMainLooper()).idle()
        assertEquals(2, page.list().adapter!!.itemCount)
        assertEquals(2, myDynamics().size)
    }

    @Test
    fun myDynamicsShowOnlyTheUsersOwnUnderItsTitle() { // J-G.7
        login("13800000001")
        publish("我的新作")
        val page = mine().loaded(2)
        // This page shows its title bar with 我的动态, unlike the tab's pages, whose title bar is
        // gone.
        val bar = page.requireView().findViewById<CommonTitleBar>(R.id.titlebar)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals("我的动态", bar.centerTextView.text.toString())
        // Newest first, so the new dynamic comes before the seeded one.
        assertEquals(listOf("我的新作", "今天的练习感悟"), (0..1).map { page.row(it).item!!.title })
    }

    @Test
    fun aDynamicPageLoadsItsItemByCode() { // J-G.8: no screen of the app sends AV_CODE to this page, so its own Intent
        // No sign-in is needed here; the screen gets only the code "AV" followed by the content id
        // of the first feed entry's source.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), DynamicDetailArticleActivity::class.java)
        val item = api.getContentDetail(ContentDetailParam(contentId = feed()[0].sourceId)).blockingFirst()
        val act = Robolectric.buildActivity(DynamicDetailArticleActivity::class.java, intent.putExtra("AV_CODE", "AV${item.contentId}")).setup().get()
        // Title and web view come from the item fetched by that code, since no VIDEO_MODEL extra
        // is sent.
        waitUntil { act.titlebar.centerTextView.text.toString() == item.title }
        assertEquals(item.url, shadowOf(act.webView).lastLoadedUrl)
    }

    /**
     * Controller of the detail screen that detail() last built, kept so a test can drive its
     * lifecycle.
     */
    private lateinit var ctrl: org.robolectric.android.controller.ActivityController<DynamicDetailArticleActivity>

    /** Signed in as the administrator, who comments twice on the other user's dynamic, then opens it from the tab. */
    private fun detail(loadPage: Boolean = true): DynamicDetailArticleActivity {
        login("13800000000")
        val id = feed().first { it.sourceType == null }.dynamicId
        // topicType 3 comments on a dynamic; these two comments appear as rows 4 and 5 of the
        // detail list.
        listOf("说得好", "一起加油").forEach { api.makeComment(ContentDetailParam(contentId = id, topicType = 3, content = it)).blockingFirst() }
        // Opens feed row 1 by tapping it; started() then returns the intent that tap sent.
        tab().page(0).loaded(2).row(1).root.performClick()
        ctrl = Robolectric.buildActivity(DynamicDetailArticleActivity::class.java, started()).setup()
        val act = ctrl.get()
        if (loadPage) {
            // Robolectric loads no real page, so the chrome client is told progress reached 100;
            // the status and comments load only after that (see thePageLoadsItsUrlThenTheStatus).
            shadowOf(act.webView).webChromeClient.onProgressChanged(act.webView, 100) // the page has loaded
            // With two comments the list holds 6 rows; a third comment makes 7, so each comment
            // adds one row after the other four.
            waitUntil { act.recyclerView.adapter?.itemCount == 6 }
        }
        return act
    }

    @Suppress("UNCHECKED_CAST")
    private fun <B : androidx.databinding.ViewDataBinding> DynamicDetailArticleActivity.row(i: Int): B {
        waitUntil { recyclerView.findViewHolderForAdapterPosition(i) != null }
        return (recyclerView.findViewHolderForAdapterPosition(i) as Holder<B>).binding
    }

    /**
     * The dynamic's status as the server reports it now, used to check likes after a tap.
     */
    private fun status(act: DynamicDetailArticleActivity) = api.getDynamicStatus(ContentDetailParam(contentId = act.videoItem!!.contentId)).blockingFirst()

    @Test
    fun theStatusAndCommentsLoadAgainAfterTheCommentList() { // J-G.9
        val act = detail()
        assertEquals("林间听雨", act.row<AuthorDetailAbstractBinding>(1).item!!.nickname)
        // Comments show newest first: 一起加油 was posted second.
        assertEquals(listOf("一起加油", "说得好"), (4..5).map { act.row<CommentListItemBinding>(it).item!!.content })
        // This tap starts AllCommentActivity; its intent stays queued and is not checked here.
        act.row<AuthorDetailAbstractBinding>(1).tvComment.performClick()
        api.makeComment(ContentDetailParam(contentId = act.videoItem!!.contentId, topicType = 3, content = "第三条")).blockingFirst()
        // Stopping and restarting the screen reloads the status and comments, which picks up the
        // third comment and gives 7 rows.
        ctrl.pause().stop().restart().start().resume()
        waitUntil { act.recyclerView.adapter?.itemCount == 7 }
    }

    @Test
    fun followTheAuthor() { // J-G.10
        val act = detail()
        val follow = act.row<AuthorDetailAbstractBinding>(1).stvAuthor.rightTextView
        follow.performClick()
        waitUntil { follow.isSelected }
        assertEquals("关注成功！", ShadowToast.getTextOfLatestToast())
        // The followed feed then holds the author's one dynamic.
        assertEquals(listOf("今天的练习感悟"), feed(follow = true).map { it.title })
    }

    @Test
    fun likeTheDynamic() { // J-G.11
        val act = detail()
        val like = act.row<AuthorDetailAbstractBinding>(1).tvLike
        like.performClick()
        waitUntil { like.isSelected }
        // The dynamic's like count on the server goes to 1.
        assertEquals(1, status(act).shareDetail!!.likeNum)
    }

    @Test
    fun likeAComment() { // J-G.12
        val act = detail()
        // Row 5 is the older comment, 说得好; the server's list has the same order as rows 4 and 5,
        // so only its second entry is liked.
        val like = act.row<CommentListItemBinding>(5).stvHeaderInfo.rightTextView
        like.performClick()
        waitUntil { like.isSelected }
        assertEquals(listOf(false, true), status(act).commentList!!.map { it.isLike })
    }

    @Test
    fun shareTheDynamic() { // J-G.13
        val act = detail()
        act.row<AuthorDetailAbstractBinding>(1).tvShare1.performClick()
        waitUntil { act.supportFragmentManager.fragments.any { it is ShareBottomSheetFragment } }
    }

    @Test
    fun theCommentButtonOpensAllComments() { // J-G.14
        val act = detail()
        act.row<AuthorDetailAbstractBinding>(1).tvComment.performClick()
        val next = started()
        assertEquals(AllCommentActivity::class.java.name, next.component!!.className)
        // AllCommentActivity gets a ContentDetailParam under "CONTENT_PARAM_MODEL" whose contentId
        // is the dynamic's.
        assertEquals(act.videoItem!!.contentId, (next.getSerializableExtra("CONTENT_PARAM_MODEL") as ContentDetailParam).contentId)
    }

    @Test
    fun thePageLoadsItsUrlThenTheStatus() { // J-G.15
        val act = detail(loadPage = false)
        // Before any progress report, the page already loads the item's url and shows its title.
        assertEquals(act.videoItem!!.url, shadowOf(act.webView).lastLoadedUrl)
        assertEquals(act.videoItem!!.title, act.titlebar.centerTextView.text.toString())
        shadowOf(getMainLooper()).idle()
        // Even after the looper idles, the list stays empty until the page reports that it has
        // loaded.
        assertEquals(0, act.recyclerView.adapter!!.itemCount)
        shadowOf(act.webView).webChromeClient.onProgressChanged(act.webView, 100) // the page has loaded
        waitUntil { act.recyclerView.adapter!!.itemCount == 6 }
    }

    @Test
    fun codeLinksInThePageOpenTheirDetail() { // J-G.16
        val act = detail(loadPage = false)
        val client = shadowOf(act.webView).webViewClient
        // A code starting with AV starts PlayDetailActivity with that code as AV_CODE; true means
        // the web view does not follow the link.
        assertTrue(client.shouldOverrideUrlLoading(act.webView, "http://127.0.0.1/h5/content/5?code=AV5")) // the page stays
        started().let { assertEquals(PlayDetailActivity::class.java.name, it.component!!.className); assertEquals("AV5", it.getStringExtra("AV_CODE")) }
        // A code starting with AR starts ArticleDetailActivity instead.
        assertTrue(client.shouldOverrideUrlLoading(act.webView, "http://127.0.0.1/h5/content/6?code=AR6"))
        assertEquals(ArticleDetailActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun dragHidesOrShowsTheListAndBackStepsThroughThePage() { // J-G.17
        val act = detail()
        // Sends a single-pointer touch at x 10 and the given y straight to the web view.
        fun touch(action: Int, y: Float) = act.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        // An upward drag of 100 px (from 300 to 200) hides the comment list; dragging back down to
        // 400 shows it again.
        touch(MotionEvent.ACTION_DOWN, 300f); touch(MotionEvent.ACTION_MOVE, 200f)
        assertEquals(View.GONE, act.recyclerView.visibility)
        touch(MotionEvent.ACTION_MOVE, 400f)
        assertEquals(View.VISIBLE, act.recyclerView.visibility)
        // Two history entries let the web view go back, so the back key steps back one page and is
        // consumed instead of closing the screen.
        listOf(act.videoItem!!.url, "http://127.0.0.1/h5/content/5").forEach { shadowOf(act.webView).pushEntryToHistory(it) } // a link followed
        assertTrue(act.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals(1, shadowOf(act.webView).goBackInvocations)
        assertFalse(act.isFinishing)
    }
}
