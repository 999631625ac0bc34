/*
 * Exercises the content detail screens under Robolectric. The API service is called directly to
 * seed comments and read server state back, while views are clicked to check what the screens show
 * and start. Each test resets the backend and logs out, and tests that need a user call login()
 * first. detail() builds the main activity once per test, taps the first card of a pager page and
 * builds the detail activity from the captured intent. row() lays a list out tall enough to bind
 * its rows and returns one binding of a type. allComments() and replies() chain detail → all
 * comments → replies, each screen built from the intent the previous one started.
 */
package com.brivofen.ioc.ui.detail

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Looper.getMainLooper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import app.databinding.AuthorDetailAbstractBinding
import app.databinding.CommentListItemBinding
import app.databinding.TitleBeanBinding
import app.net.envelope.ApiClient
import com.brivofen.ioc.MainActivity
import com.brivofen.ioc.R
import com.brivofen.ioc.start.AppStart
import app.binding.FragmentListAdapter
import androidx.viewpager.widget.ViewPager
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.base_net.ListPagerParam
import com.brivofen.ioc.model.TitleBean
import com.brivofen.ioc.ui.comment.AllCommentActivity
import com.brivofen.ioc.ui.comment.AllCommentReplyActivity
import com.brivofen.ioc.ui.detail.model.CommentListItem
import com.brivofen.ioc.ui.detail.model.VideoDbModel
import com.brivofen.ioc.ui.index_page.ContentDetailParam
import com.brivofen.ioc.ui.index_page.IndexContentDetailParam
import com.brivofen.ioc.ui.index_page.IndexContentDetailsItem
import com.brivofen.ioc.ui.mine.RecyclerListActivity
import com.github.nitrico.lastadapter.Holder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.ycbjie.webviewlib.wv.X5WvWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Area E from the app's start: a card of the index tab (心得's first, a video; 精选's first, an article)
 * opens its detail, whose rows open all comments and their replies, against the stand-in server.
 * The video's 举报 (J-E.5) and share (J-E.11) are taken further in TipOffShareTest.
 */
@RunWith(RobolectricTestRunner::class)
class DetailAreaTest {
    /**
     * A getter, so each use reads ApiClient.apiService at call time, after setUp has reset the
     * backend.
     */
    private val api get() = ApiClient.apiService
    /**
     * Set lazily by detail() and kept for the test, so a second detail() call taps a card on the
     * same main activity.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        TestBackend.fresh()
        // Tests start logged out; those that need a user call login(), and some call it after
        // reading a card.
        AccountManager.clearCurrentUser()
    }

    private fun login() = AppStart.login()

    /**
     * Reads the index list straight from the server and returns its first item of that mediaType,
     * throwing if none matches.
     */
    private fun card(media: Int): IndexContentDetailsItem =
        api.getIndexList(IndexContentDetailParam()).blockingFirst().indexContentDetails!!.first { it.mediaType == media }

    /**
     * Adds a message, so a condition that never turns true fails the test as "timed out".
     */
    private fun waitFor(what: () -> Boolean) = assertTrue("timed out", AppStart.waitFor(what))

    /** Taps the index tab's card (video: 心得's first, article: 精选's first); its detail once the status rows show. */
    private fun detail(media: Int = 1): ActivityController<out PlayDetailActivity> {
        if (!::main.isInitialized) main = AppStart.toMain()
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        waitFor { pager.adapter != null }
        // Maps the media type to a pager page: media 1 (video) gives page 1 and media 2 (article)
        // gives page 0; the same index picks the fragment below.
        pager.currentItem = 2 - media
        // requireView throws if that page's fragment has no view yet.
        val list = (pager.adapter as FragmentListAdapter).getItem(2 - media).requireView().findViewById<RecyclerView>(R.id.rlv_list)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // measure(0, 0) passes UNSPECIFIED specs; layout into 1080×1920 then binds position 0 so
        // it can be clicked.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // started(main) takes the intent the card click queued; the class is chosen by the same
        // media value.
        val c = Robolectric.buildActivity(if (media == 1) PlayDetailActivity::class.java else ArticleDetailActivity::class.java, started(main)).setup()
        // For an article, waits until its http url and adapter manager are set, then reports the
        // page as loaded so the detail goes on to load its status rows.
        if (media == 2) waitFor { c.get().contentItem?.url?.startsWith("http") == true && c.get().adapterManager != null }.also { pageFinished(c.get()) }
        // Both kinds return only once the adapter manager holds rows, which the tests then index
        // into.
        waitFor { c.get().adapterManager?.items?.isNotEmpty() == true }
        return c
    }

    private fun pageFinished(a: Activity) {
        val web = a.findViewById<X5WvWebView>(R.id.webView)
        // Calls the chrome client directly with progress 100; the !! fails if the activity set no
        // chrome client.
        shadowOf(web).webChromeClient!!.onProgressChanged(web, 100)
    }

    /**
     * Binds and returns the n-th row whose binding is of class cls. It throws if fewer rows of
     * that class are laid out. The default list is the detail's recyclerView, and the comment
     * screens pass rlv_list.
     */
    private fun <B : ViewDataBinding> row(a: Activity, cls: Class<B>, n: Int = 0, list: Int = R.id.recyclerView): B {
        val rv = a.findViewById<RecyclerView>(list)
        // Forced visible because the detail's list can be hidden by a swipe, and a gone list lays
        // out no children.
        rv.visibility = View.VISIBLE
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 6000)
        // Each child's view holder is a lastadapter Holder, whose binding is filtered by class
        // before n is applied.
        return (0 until rv.childCount).map { (rv.getChildViewHolder(rv.getChildAt(it)) as Holder<*>).binding }.filterIsInstance(cls)[n]
    }

    private fun choose(text: String) {
        // Depth-first search for the first TextView whose text equals the label exactly, or null.
        fun find(v: View): View? = if (v is TextView && v.text == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Searches the newest dialog's window; the !! fails when no view carries that label.
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
    }

    /**
     * Only the latest toast is compared, so an expected toast that a later one replaces before the
     * check times out.
     */
    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }
    /**
     * Removes and returns the next queued started intent, so successive calls see successive
     * starts.
     */
    private fun started(a: Activity): Intent = shadowOf(a).nextStartedActivity
    private fun status(id: Long) = api.getContentStatus(ContentDetailParam(contentId = id)).blockingFirst()
    /**
     * With reply set, the comment is posted as a reply to that comment id.
     */
    private fun comment(id: Long, text: String, reply: Long? = null) =
        api.makeComment(ContentDetailParam(contentId = id, content = text, commentId = reply)).blockingFirst()

    @Test
    fun loadVideoPlaysTheProxyUrlOrTheDownloadedFile() { // J-E.1
        val item = card(1)
        // With nothing cached, the player's url is the card's own videoUrl.
        assertEquals(item.videoUrl, detail().get().findViewById<SampleCoverVideo>(R.id.videoPlayer).getUrl())
        // A record with status 4 and a filePath; the second detail() then plays that path instead
        // of the url.
        VideoDbModel(item.contentId, 0, item.videoUrl, item.title).apply { status = 4; filePath = "/cache/v.mp4" }.saveToDb()
        assertEquals("/cache/v.mp4", detail().get().findViewById<SampleCoverVideo>(R.id.videoPlayer).getUrl())
    }

    @Test
    fun statusShowsAuthorDividerCountAndCommentsAndReloadsAfterTheCommentScreen() { // J-E.2
        login()
        val id = card(1).contentId
        // Posted before the detail opens, so the first status load already counts one comment.
        comment(id, "第一条")
        val c = detail()
        // With one comment the rows are author (0), title bean with count (2) and the comment (3);
        // a second comment makes five rows.
        val items = c.get().adapterManager!!.items
        assertEquals("官方编辑", (items[0] as com.brivofen.ioc.ui.detail.model.AuthorDetail).nickname)
        assertEquals(TitleBean("评论", "共1条"), items[2])
        assertEquals("第一条", (items[3] as CommentListItem).content)
        row(c.get(), AuthorDetailAbstractBinding::class.java).tvComment.performClick()
        assertEquals(AllCommentActivity::class.java.name, started(c.get()).component!!.className)
        comment(id, "第二条")
        // Pausing and resuming reloads the status, which picks up the comment posted meanwhile.
        c.pause().resume()
        waitFor { c.get().adapterManager!!.items.size == 5 }
        assertEquals(TitleBean("评论", "共2条"), c.get().adapterManager!!.items[2])
        // Looked up again because the reload rebinds the rows.
        row(c.get(), AuthorDetailAbstractBinding::class.java).tvLike.performClick() // on the reloaded row
        toast("点赞成功！")
        assertTrue(row(c.get(), AuthorDetailAbstractBinding::class.java).tvLike.isSelected && status(id).shareDetail!!.isLike)
    }

    @Test
    fun playbackGoesFullscreenAndBackAndKeepsTheWatchedSecond() { // J-E.3
        val c = detail()
        val a = c.get()
        val player = a.findViewById<SampleCoverVideo>(R.id.videoPlayer)
        player.startPlayLogic()
        // Advancing the main looper by three seconds moves playback on, giving a watched point of
        // 3 out of a 600-second duration.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(3, a.historyParam.videoWatchedPoint)
        assertEquals(600, a.historyParam.videoDuration)
        player.fullscreenButton.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.requestedOrientation)
        // The requested orientation alone does not rotate a Robolectric activity, so the landscape
        // configuration is delivered through the controller.
        c.configurationChange(Configuration(a.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertTrue(player.isIfCurrentIsFullscreen)
        // The first back press leaves fullscreen and returns to portrait; only the second one
        // finishes the activity.
        a.onBackPressed()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.requestedOrientation)
        assertFalse(player.isIfCurrentIsFullscreen || a.isFinishing)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun moreMenuDownloadOpensTheCacheListWithANewEntry() { // J-E.4
        val a = detail().get()
        AppStart.tapFace(a.findViewById<ImageView>(R.id.more))
        choose("下载")
        val intent = started(a)
        assertEquals(RecyclerListActivity::class.java.name, intent.component!!.className)
        // The started cache list gets type 2 and a new VideoDbModel for this content with status
        // 1.
        assertEquals(2, intent.getIntExtra("ACT_TYPE", 0))
        val model = intent.getSerializableExtra("videoCacheModel") as VideoDbModel
        assertEquals(a.contentItem!!.contentId, model.contentId)
        assertEquals(1, model.status)
    }

    @Test
    fun followAndUnfollowTheAuthor() { // J-E.6
        login()
        val a = detail().get()
        // The author row's right text is the follow button; its selected state tracks the follow.
        val follow = row(a, AuthorDetailAbstractBinding::class.java).stvAuthor.rightTextView
        assertFalse(follow.isSelected) // its picture reads 关注
        follow.performClick()
        toast("关注成功！")
        assertTrue(follow.isSelected) // its picture reads 已关注
        assertTrue(status(a.contentItem!!.contentId).authorDetail!!.isFollow)
        follow.performClick()
        toast("取消成功！")
        assertFalse(status(a.contentItem!!.contentId).authorDetail!!.isFollow)
    }

    @Test
    fun blockedAuthorsCannotBeFollowed() { // J-E.6, blocked states
        login()
        // The two calls with the phone numbers swapped give the two different toasts; each case
        // opens a fresh detail on the same main activity.
        server.BackendServer.setBlocked("13800000000", "13800000001", true)
        var a = detail().get()
        row(a, AuthorDetailAbstractBinding::class.java).stvAuthor.rightTextView.performClick()
        assertEquals("被对方拉黑无法关注！", ShadowToast.getTextOfLatestToast())
        server.BackendServer.setBlocked("13800000000", "13800000001", false)
        server.BackendServer.setBlocked("13800000001", "13800000000", true)
        a = detail().get()
        row(a, AuthorDetailAbstractBinding::class.java).stvAuthor.rightTextView.performClick()
        assertEquals("对方被拉黑无法关注！", ShadowToast.getTextOfLatestToast())
        assertFalse(status(a.contentItem!!.contentId).authorDetail!!.isFollow)
    }

    @Test
    fun favouriteToggles() { // J-E.7
        login()
        val a = detail().get()
        val b = row(a, AuthorDetailAbstractBinding::class.java)
        b.tvCollect.performClick()
        toast("收藏成功！")
        assertTrue(b.tvCollect.isSelected && status(a.contentItem!!.contentId).shareDetail!!.isFavor)
        b.tvCollect.performClick()
        toast("取消成功！")
        assertFalse(status(a.contentItem!!.contentId).shareDetail!!.isFavor)
    }

    @Test
    fun likeTheContent() { // J-E.8
        login()
        val a = detail().get()
        row(a, AuthorDetailAbstractBinding::class.java).tvLike.performClick()
        toast("点赞成功！")
        val share = status(a.contentItem!!.contentId).shareDetail!!
        assertTrue(share.isLike)
        // The count is 1 because the backend was reset and no one else has liked the content.
        assertEquals(1, share.likeNum)
    }

    @Test
    fun likeAComment() { // J-E.9
        login()
        comment(card(1).contentId, "好")
        val a = detail().get()
        row(a, CommentListItemBinding::class.java).stvHeaderInfo.rightTextView.performClick()
        toast("点赞成功！")
        assertTrue(status(a.contentItem!!.contentId).commentList!![0].isLike)
    }

    @Test
    fun countTitleAndCommentOpenAllComments() { // J-E.10
        // The contentId is read logged out, then login() runs before the comment is posted.
        comment(card(1).contentId.also { login() }, "好")
        val a = detail().get()
        // All three views start AllCommentActivity; each click's intent is taken before the next
        // click.
        val clicks = listOf(row(a, AuthorDetailAbstractBinding::class.java).tvComment, row(a, TitleBeanBinding::class.java).titleText,
            row(a, CommentListItemBinding::class.java).contentText)
        for (v in clicks) {
            v.performClick()
            val param = started(a).getSerializableExtra("CONTENT_PARAM_MODEL") as ContentDetailParam
            assertEquals(a.contentItem!!.contentId, param.contentId)
        }
    }

    @Test
    fun leavingAVideoRecordsTheWatchHistory() { // J-E.13
        login()
        val c = detail()
        c.get().findViewById<SampleCoverVideo>(R.id.videoPlayer).startPlayLogic()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Pausing, stopping and destroying the activity records the history; the wait covers the
        // record arriving after destroy.
        c.pause().stop().destroy()
        waitFor { api.getMyHistory(ListPagerParam()).blockingFirst().historyList!!.isNotEmpty() }
        val h = api.getMyHistory(ListPagerParam()).blockingFirst().historyList!![0]
        assertEquals(c.get().contentItem!!.contentId, h.contentId)
        // Two seconds were idled after play started, so the watched point is 2.
        assertEquals(2, h.videoWatchedPoint)
    }

    @Test
    fun articleLoadsItsUrlThenItsStatusWhenThePageFinishes() { // J-E.14
        val c = detail(2)
        val item = c.get().contentItem!!
        assertEquals(item.url, shadowOf(c.get().findViewById<X5WvWebView>(R.id.webView)).lastLoadedUrl)
        // The article's rows begin with an Up row, which puts its count title at index 3 rather
        // than 2.
        assertTrue(c.get().adapterManager!!.items[0] is com.brivofen.ioc.model.Up)
        assertEquals(TitleBean("评论", "共0条"), c.get().adapterManager!!.items[3])
    }

    @Test
    fun articleTitleBarReportOpensTipOff() { // J-E.15
        val a = detail(2).get()
        AppStart.tapFace(a.findViewById<CommonTitleBar>(R.id.titlebar).rightImageButton)
        choose("举报")
        assertEquals(a.contentItem!!.contentId, started(a).getLongExtra("CONTENT_ID", 0))
    }

    @Test
    fun inPageCodeLinksOpenTheirDetailWhichLoadsByCode() { // J-E.16, J-E.1 by AV_CODE
        val item = card(1)
        // Saved before the article opens, so the video detail opened by its AV code plays the
        // cached file.
        VideoDbModel(item.contentId, 0, item.videoUrl, item.title).apply { status = 4; filePath = "/cache/v.mp4" }.saveToDb()
        val a = detail(2).get()
        val web = a.findViewById<X5WvWebView>(R.id.webView)
        val client = shadowOf(web).webViewClient
        // An AV code with a content id is handled by starting PlayDetailActivity for that content.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://h5/page?code=AV${item.contentId}"))
        val byCode = Robolectric.buildActivity(PlayDetailActivity::class.java, started(a)).setup().get()
        waitFor { byCode.adapterManager?.items?.isNotEmpty() == true }
        assertEquals("/cache/v.mp4", byCode.findViewById<SampleCoverVideo>(R.id.videoPlayer).getUrl())
        // An AR code starts the article detail instead.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://h5/page?code=AR1017"))
        assertEquals(ArticleDetailActivity::class.java.name, started(a).component!!.className)
        // A url with no code parameter is left to the web view.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://h5/page?x=1"))
        // A code for content the server lacks is still handled, and the opened detail shows the
        // not-found toast.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://h5/page?code=AV999999")) // content taken down
        val gone = Robolectric.buildActivity(PlayDetailActivity::class.java, started(a)).setup()
        toast("内容不存在或已下架")
        // The controller is torn down so the failed detail stays alive no longer than this test.
        gone.pause().stop().destroy()
    }

    @Test
    fun swipesShowAndHideTheListAndBackStepsThroughTheWebHistory() { // J-E.17
        val a = detail(2).get()
        val web = a.findViewById<X5WvWebView>(R.id.webView)
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        // Feeds a touch event straight to the web view at x 10 and the given y.
        fun touch(action: Int, y: Float) = web.onTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        // A move from y 100 to 94 (6 px upward) hides the list; a move from 100 to 106 shows it
        // again.
        touch(MotionEvent.ACTION_DOWN, 100f); touch(MotionEvent.ACTION_MOVE, 94f)
        assertEquals(View.GONE, list.visibility)
        touch(MotionEvent.ACTION_DOWN, 100f); touch(MotionEvent.ACTION_MOVE, 106f)
        assertEquals(View.VISIBLE, list.visibility)
        web.loadUrl("http://h5/next")
        // After a second page loads, back returns true and the activity keeps running.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertFalse(a.isFinishing)
    }

    // ---- all comments and replies ----

    /** The video's detail, then its 评论 button. */
    private fun allComments(): ActivityController<AllCommentActivity> {
        val d = detail().get()
        row(d, AuthorDetailAbstractBinding::class.java).tvComment.performClick()
        // The title starts with 共 once the comment count has loaded, so callers see a filled list.
        return Robolectric.buildActivity(AllCommentActivity::class.java, started(d)).setup()
            .also { c -> waitFor { c.get().findViewById<CommonTitleBar>(R.id.titlebar).centerTextView.text.startsWith("共") } }
    }

    /**
     * Counts every row of the comment list, not only comments.
     */
    private fun listSize(a: Activity) = a.findViewById<RecyclerView>(R.id.rlv_list).adapter!!.itemCount

    @Test
    fun allCommentsLoadRefreshAndLoadMore() { // J-E.18
        login()
        val id = card(1).contentId
        // Twenty-five comments: the first page gives 41 rows and one load-more gives 51.
        repeat(25) { comment(id, "评论$it") }
        val a = allComments().get()
        assertEquals("共25条", a.findViewById<CommonTitleBar>(R.id.titlebar).centerTextView.text)
        assertEquals(41, listSize(a))
        a.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        waitFor { listSize(a) == 51 }
        comment(id, "新的")
        // A refresh reloads from the first page, so the count rises to 26 while the rows drop back
        // to 41.
        a.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        waitFor { a.findViewById<CommonTitleBar>(R.id.titlebar).centerTextView.text == "共26条" }
        assertEquals(41, listSize(a))
    }

    @Test
    fun postACommentButNotAnEmptyOne() { // J-E.19
        login()
        val id = card(1).contentId
        val a = allComments().get()
        a.findViewById<View>(R.id.tv_comment).performClick()
        // With an empty input only the toast appears, and the count stays at zero.
        assertEquals("请输入评论！", ShadowToast.getTextOfLatestToast())
        a.findViewById<EditText>(R.id.et_comment).setText("写得好")
        a.findViewById<View>(R.id.tv_comment).performClick()
        toast("评论成功！")
        waitFor { a.findViewById<CommonTitleBar>(R.id.titlebar).centerTextView.text == "共1条" }
        assertEquals("写得好", row(a, CommentListItemBinding::class.java, list = R.id.rlv_list).item!!.content)
    }

    @Test
    fun likeACommentInTheListOrBeAskedToLogIn() { // J-E.20 and a like while logged out
        comment(card(1).contentId.also { login() }, "好")
        // Logged out after posting, so the list holds a comment while no user is set.
        AccountManager.clearCurrentUser()
        val a = allComments().get()
        row(a, CommentListItemBinding::class.java, list = R.id.rlv_list).stvHeaderInfo.rightTextView.performClick()
        // The like while logged out shows the BottomDialog fragment instead of liking.
        waitFor { a.supportFragmentManager.findFragmentByTag("BottomDialog") != null }
        login()
        row(a, CommentListItemBinding::class.java, list = R.id.rlv_list).stvHeaderInfo.rightTextView.performClick()
        toast("点赞成功！")
        assertTrue(status(card(1).contentId).commentList!![0].isLike)
    }

    @Test
    fun aCommentOpensItsRepliesAndTheListReloadsOnReturn() { // J-E.21
        login()
        val id = card(1).contentId
        comment(id, "好")
        val c = allComments()
        row(c.get(), CommentListItemBinding::class.java, list = R.id.rlv_list).replyCountText.performClick()
        val intent = started(c.get())
        assertEquals(AllCommentReplyActivity::class.java.name, intent.component!!.className)
        // The replies screen receives the tapped comment itself in COMMENT_LIST.
        assertEquals("好", (intent.getSerializableExtra("COMMENT_LIST") as CommentListItem).content)
        comment(id, "又一条")
        // Resuming reloads the list, so the comment posted meanwhile raises the title count to 2.
        c.pause().resume()
        waitFor { c.get().findViewById<CommonTitleBar>(R.id.titlebar).centerTextView.text == "共2条" }
    }

    /**
     * Logs in, posts one comment and two replies to it, then walks detail → all comments → that
     * comment's replies.
     */
    private fun replies(): ActivityController<AllCommentReplyActivity> {
        login()
        val id = card(1).contentId
        comment(id, "好")
        val parent = status(id).commentList!![0]
        comment(id, "同意", parent.commentId)
        comment(id, "+1", parent.commentId)
        val all = allComments().get()
        row(all, CommentListItemBinding::class.java, list = R.id.rlv_list).replyCountText.performClick()
        return Robolectric.buildActivity(AllCommentReplyActivity::class.java, started(all)).setup()
    }

    @Test
    fun repliesShowTheCommentAndItsReplies() { // J-E.22
        val a = replies().get()
        // The title counts the two replies; the list holds six rows in all.
        assertEquals("2条回复", a.findViewById<CommonTitleBar>(R.id.titlebar).centerTextView.text)
        assertEquals(6, listSize(a))
        // The first reply row holds the earlier reply, 同意.
        assertEquals("同意", row(a, app.databinding.AbstractReplyCommentBinding::class.java, list = R.id.rlv_list).item!!.content)
    }

    @Test
    fun likeTheParentComment() { // J-E.23
        val a = replies().get()
        row(a, CommentListItemBinding::class.java, list = R.id.rlv_list).stvHeaderInfo.rightTextView.performClick()
        toast("点赞成功！")
        assertTrue(status(card(1).contentId).commentList!![0].isLike)
    }

    @Test
    fun replyButNotAnEmptyOne() { // J-E.24
        val a = replies().get()
        a.findViewById<View>(R.id.tv_comment).performClick()
        assertEquals("请输入回复！", ShadowToast.getTextOfLatestToast())
        a.findViewById<EditText>(R.id.et_comment).setText("说得对")
        a.findViewById<View>(R.id.tv_comment).performClick()
        toast("回复成功！")
        // A successful reply finishes the screen; the server then lists three replies, the two
        // seeded plus this one.
        assertTrue(a.isFinishing)
        assertEquals(3, status(card(1).contentId).commentList!![0].replyCommentDetailList!!.size)
    }

    @Test
    fun tappingTheCommentFocusesTheInput() { // J-E.25
        val a = replies().get()
        row(a, CommentListItemBinding::class.java, list = R.id.rlv_list).contentText.performClick()
        // Tapping the parent comment's text moves focus to the reply input.
        assertTrue(a.findViewById<EditText>(R.id.et_comment).isFocused)
    }
}
