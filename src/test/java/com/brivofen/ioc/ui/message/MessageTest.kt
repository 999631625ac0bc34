/*
 * Exercises the message screens end to end under Robolectric, starting from the app's main screen.
 * Each test resets the backend, makes RxJava's IO work run on the calling thread, and creates
 * likes, comments or audits through the API while logged in as one account. It then logs in as the
 * receiving account and checks the overview and list screens. Those screens are built from the
 * intents the app itself starts. center() reaches the overview from the index tab's title bar, and
 * open() clicks an overview row and builds whatever activity that click started. row() forces a
 * full layout so view holders exist before rows are read or clicked.
 */
package com.brivofen.ioc.ui.message

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import app.databinding.MsgItemBinding
import app.net.envelope.ApiClient
import com.allen.library.SuperTextView
import com.brivofen.ioc.R
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.start.AppStart
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.brivofen.ioc.ui.administrator.AuditSubModel
import com.brivofen.ioc.ui.detail.ArticleDetailActivity
import com.brivofen.ioc.ui.detail.PlayDetailActivity
import com.brivofen.ioc.ui.dynamic.DynamicDetailArticleActivity
import com.brivofen.ioc.ui.dynamic.DynamicListParam
import com.brivofen.ioc.ui.index_page.ContentDetailParam
import com.brivofen.ioc.ui.index_page.IndexContentDetailParam
import com.brivofen.ioc.ui.index_page.IndexContentDetailsItem
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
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

/**
 * Messages against the in-process server, from the app's start: the index tab's message icon opens
 * the overview, whose rows open the lists. Likes, comments and audits made through the API become
 * the user's messages.
 */
@RunWith(RobolectricTestRunner::class)
class MessageTest {
    /**
     * A getter, so every use reads whatever ApiClient.apiService holds at that moment instead of a
     * value captured when the test instance is built.
     */
    private val api get() = ApiClient.apiService
    /**
     * Tests act as user on the contents that adminContents() picks out, then log in as admin so
     * the resulting messages can be read.
     */
    private val admin = "13800000000"
    private val user = "13800000001"

    @Before
    fun setUp() {
        // A fresh backend per test keeps the counts asserted below (5 overview rows, 40 and 50
        // list items) independent of earlier tests.
        TestBackend.fresh()
        // With the trampoline, work subscribed on the IO scheduler runs synchronously, so one
        // idle() of the main looper is enough to see its results.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Removes the scheduler hook and the session so neither leaks into the next test.
        RxJavaPlugins.reset()
        AccountManager.currentUser = null
    }

    /**
     * Runs every task queued on the paused main looper, including callbacks posted when a load
     * completes.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun logIn(phone: String) = AppStart.login(phone)

    /** The admin's sample contents (video, article, video), newest first. */
    private fun adminContents() = api.getIndexList(IndexContentDetailParam()).blockingFirst()
        .indexContentDetails!!.filter { it.nickname == "官方编辑" }

    /**
     * Blocks until the server has stored the comment, so the message exists before any screen
     * loads.
     */
    private fun comment(contentId: Long, text: String) = api.makeComment(ContentDetailParam(contentId = contentId, content = text)).blockingFirst()

    /** The index tab's message icon (its title bar's right view) opens the overview. */
    private fun center(): MessageCenterActivity {
        // The first fragment of the main screen is expected to be the index tab; its title bar's
        // right custom view is the message icon.
        val main = AppStart.toMain()
        main.supportFragmentManager.fragments.first().requireView().findViewById<CommonTitleBar>(R.id.titlebar).rightCustomView.let(AppStart::tapFace)
        // The overview is built from the intent that the icon tap actually started, then idled so
        // its first load has finished.
        return Robolectric.buildActivity(MessageCenterActivity::class.java, main.started()).setup().get().also { idle() }
    }

    /** The overview's row (1 system, 3 likes, 4 replies) opens its list. */
    private fun <T : Activity> open(cls: Class<T>, row: Int): T {
        val c = center()
        c.category(row).performClick()
        // nextStartedActivity removes the intent it returns, so each call yields the next intent
        // that was started.
        val intent = c.started()
        // Fails early with a clear message if the row opens a different screen than the test
        // expects.
        assertEquals(cls.name, intent.component!!.className) // J-K.2
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    private fun Activity.list(): RecyclerView = findViewById(R.id.rlv_list)
    private fun Activity.refresh(): SmartRefreshLayout = findViewById(R.id.refreshLayout)
    /**
     * Reads the empty label's visibility rather than the item count.
     */
    private fun Activity.empty() = findViewById<View>(R.id.tv_empty).visibility == View.VISIBLE

    /** Row i of the list, laid out tall enough for every row. */
    private fun Activity.row(i: Int): View {
        val rlv = list()
        // An exact 1080 by 60000 measure makes the RecyclerView lay out every row, so a holder
        // exists even at position 49; at a normal screen height, off-screen positions would have
        // no holder.
        rlv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY))
        rlv.layout(0, 0, 1080, 60000)
        // The !! fails the test if position i was not laid out.
        return rlv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun Activity.category(i: Int) = row(i).findViewById<SuperTextView>(R.id.super_text_view)
    /**
     * List rows are data-bound; the !! fails if the row at i was not inflated through data
     * binding.
     */
    private fun Activity.message(i: Int) = DataBindingUtil.getBinding<MsgItemBinding>(row(i))!!
    private fun Activity.started() = shadowOf(this).nextStartedActivity

    @Test
    fun overviewShowsTheNewestOfEachCategoryAndRefreshes() { // J-K.1
        logIn(user)
        // Destructuring takes the first two of the admin's contents, which the helper's comment
        // gives as the video and then the article.
        val (video, article) = adminContents()
        api.makeThumbsUp(ContentDetailParam(contentId = video.contentId)).blockingFirst()
        comment(article.contentId, "写得真好")
        logIn(admin)
        val center = center()
        assertEquals("消息", center.findViewById<com.wuhenzhizao.titlebar.widget.CommonTitleBar>(R.id.titlebar).centerTextView.text)
        assertEquals(5, center.list().adapter!!.itemCount)
        assertEquals("暂无消息", center.category(1).leftTextView.text)
        assertEquals("赞了你的作品", center.category(3).leftTextView.text)
        assertEquals("评论了你：写得真好", center.category(4).leftTextView.text)

        logIn(user)
        // A newer comment on a different content should replace the reply row's text only after a
        // refresh.
        comment(video.contentId, "学到了")
        logIn(admin)
        // autoRefresh triggers the refresh listener; idle() lets the reload run and the layout
        // finish refreshing.
        center.refresh().autoRefresh()
        idle()
        assertEquals(5, center.list().adapter!!.itemCount)
        assertEquals("评论了你：学到了", center.category(4).leftTextView.text)
        assertFalse(center.refresh().isRefreshing)
    }

    @Test
    fun repliesPageByLastIdAndStopAtTheLastPage() { // J-K.3
        logIn(user)
        val video = adminContents().first()
        repeat(25) { comment(video.contentId, "第${it}条") }
        logIn(admin)
        val replies = open(MessageCenterActivity::class.java, 4)
        assertEquals(40, replies.list().adapter!!.itemCount)
        // Newest first: position 1 holds the 25th comment, and position 49 holds the first.
        assertEquals("评论了你：第24条", replies.message(1).msgText.text)
        assertEquals(View.VISIBLE, replies.message(1).msgText.visibility)
        // The unread count falls as pages load: 25 − 20 = 5 after the first page, then 0 after the
        // second.
        assertEquals(5, api.getUnreadMsgCount().blockingFirst().msgCount)

        assertTrue(replies.refresh().autoLoadMore())
        idle()
        assertEquals(50, replies.list().adapter!!.itemCount)
        assertEquals("评论了你：第0条", replies.message(49).msgText.text)
        // false here means loading more is refused once the last page has arrived.
        assertFalse(replies.refresh().autoLoadMore())
        assertFalse(replies.empty())
        assertEquals(0, api.getUnreadMsgCount().blockingFirst().msgCount)

        // This test created no likes, so the likes list opens with its empty label.
        assertTrue(open(MessageCenterActivity::class.java, 3).empty())
    }

    @Test
    fun likedItemsOpenTheirDetailScreens() { // J-K.4
        logIn(user)
        val (video, article) = adminContents()
        val dynamic = api.getDynamicList(DynamicListParam(false)).blockingFirst().dynamicList!!.first { it.nickname == "官方编辑" }
        api.makeThumbsUp(ContentDetailParam(contentId = video.contentId)).blockingFirst()
        api.makeThumbsUp(ContentDetailParam(contentId = article.contentId)).blockingFirst()
        api.makeThumbsUp(ContentDetailParam(dynamicId = dynamic.dynamicId)).blockingFirst()
        logIn(admin)
        val likes = open(MessageCenterActivity::class.java, 3)
        // Three likes give 6 items, newest first: the dynamic at position 1, the article at 3 and
        // the video at 5. That is the order of expected, read with 2 * i + 1.
        assertEquals(6, likes.list().adapter!!.itemCount)
        val expected = listOf(DynamicDetailArticleActivity::class.java to dynamic.dynamicId,
            ArticleDetailActivity::class.java to article.contentId, PlayDetailActivity::class.java to video.contentId)
        expected.forEachIndexed { i, (screen, id) ->
            likes.message(2 * i + 1).superTextView.performClick()
            val next = likes.started()
            assertEquals(screen.name, next.component!!.className)
            // Every target screen gets an IndexContentDetailsItem extra; for the dynamic, its
            // contentId carries the dynamic's id.
            assertEquals(id, (next.getSerializableExtra("VIDEO_MODEL") as IndexContentDetailsItem).contentId)
        }
        // the dynamic's page loads the dynamic's own URL; opened without likeTopicType, its status, once the page ends, brings the topic type
        likes.message(1).superTextView.performClick()
        val page = Robolectric.buildActivity(DynamicDetailArticleActivity::class.java, likes.started()).setup().get()
        val web = page.findViewById<android.webkit.WebView>(R.id.webView)
        assertEquals(dynamic.url, shadowOf(web).lastLoadedUrl)
        // A progress of 100 is what this page treats as "loaded", after which it fetches the
        // status whose like button is tapped below.
        shadowOf(web).webChromeClient!!.onProgressChanged(web, 100)
        idle()
        val rows = page.findViewById<RecyclerView>(R.id.recyclerView)
        // Measured explicitly, as in row(), so position 1 of the page's list has a holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 6000)
        DataBindingUtil.getBinding<app.databinding.AuthorDetailAbstractBinding>(rows.findViewHolderForAdapterPosition(1)!!.itemView)!!.tvLike.performClick()
        idle()
        // A like count of 2 means the admin's tap added to the user's earlier like.
        assertEquals(2, api.getDynamicStatus(ContentDetailParam(contentId = dynamic.dynamicId)).blockingFirst().shareDetail!!.likeNum)
    }

    @Test
    fun systemMessagesLoadRefreshAndLoadMore() { // J-K.5
        logIn(admin)
        // Before any audit, the admin's system list is empty.
        assertTrue(open(SysMessageCenterActivity::class.java, 1).empty())
        val own = adminContents().map { it.contentId }
        // theirs is the first index content not in the admin's own list, so the audit messages go
        // to that content's owner, whom the test then reads as user.
        val theirs = api.getIndexList(IndexContentDetailParam()).blockingFirst().indexContentDetails!!
            .first { it.contentId !in own }.contentId
        fun audit(n: Int) = repeat(n) { api.auditSubmit(AuditSubModel(contentId = theirs, status = 2)).blockingFirst() }
        // 21 approvals give a first page of 20 messages (40 items, two positions each) and a
        // second page of 1 (42 items).
        audit(21)
        logIn(user)
        val sys = open(SysMessageCenterActivity::class.java, 1)
        assertEquals(40, sys.list().adapter!!.itemCount)
        val texts = (sys.row(1) as android.view.ViewGroup)
        // The third child of the row's root holds the message text.
        assertEquals("您的稿件《如何开始每天的练习》已审核通过", (texts.getChildAt(2) as TextView).text)
        assertTrue(sys.refresh().autoLoadMore())
        idle()
        assertEquals(42, sys.list().adapter!!.itemCount)
        assertFalse(sys.refresh().autoLoadMore())

        logIn(admin)
        audit(1)
        logIn(user)
        // One more audit makes 22 messages. A refresh goes back to one first page of 40 items, and
        // loading more is allowed again because a second page now exists.
        assertTrue(sys.refresh().autoRefresh())
        idle()
        assertEquals(40, sys.list().adapter!!.itemCount)
        assertTrue(sys.refresh().autoLoadMore())
    }
}
