/*
 * Drives the fairyland tab from the app's start: its banner pager, daily sign-in with its history
 * list, the mall entry, reloads by pull and by event, and the WebDetailActivity those entries
 * open. open() has to run before find(), pager(), history() or started(), because it sets main and
 * tab. Every test starts signed in; signedOutTheHistoryIsHidden clears the user before opening.
 */
package com.brivofen.ioc.ui.fairyland

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.account.AccountManager
import app.net.envelope.ApiClient
import app.ui.video.VideoSupport
import com.brivofen.ioc.MainActivity
import com.brivofen.ioc.R
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.start.AppStart
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.smtt.sdk.WebView
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The fairyland tab from the app's start, and its web page screen, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FairylandTest {
    /**
     * Set by open(); started() reads this activity's queue of started intents.
     */
    private lateinit var main: MainActivity
    private lateinit var tab: FairylandFragment

    @Before
    fun setUp() {
        TestBackend.fresh()
        AppStart.login()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // Up to 150 rounds of 20 ms looper time followed by 20 ms of sleep.
        repeat(150) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); if (done()) return; Thread.sleep(20) }
        fail("never came: $what")
    }

    private fun open() {
        main = AppStart.toMain()
        main.selectTab(3)
        tab = main.supportFragmentManager.fragments.filterIsInstance<FairylandFragment>().single()
        // Two banners are seeded, so a count of 2 means the tab has loaded.
        waitFor("banners") { pager().adapter!!.count == 2 }
    }

    /** The web page the tab started last, built from the intent it sent. */
    private fun page(): WebDetailActivity {
        // Pops main's next intent, checks that it targets WebDetailActivity, and builds that
        // screen.
        val intent = started()
        assertEquals(WebDetailActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WebDetailActivity::class.java, intent).setup().get()
    }

    private fun <T : View> find(id: Int) = tab.requireView().findViewById<T>(id)
    /**
     * The banner's first child is its ViewPager, and the pager's adapter holds one page per
     * banner.
     */
    private fun pager() = find<SimpleImageBanner>(R.id.sib_simple_usage).getChildAt(0) as ViewPager
    /**
     * 0 while the list has no adapter yet.
     */
    private fun history() = find<RecyclerView>(R.id.rlv_list).adapter?.itemCount ?: 0
    private fun started() = shadowOf(main).nextStartedActivity

    @Test
    fun bannersShowAndATapOpensTheBannerPage() {
        open()
        val banner = pager().getChildAt(0)
        assertTrue(texts(banner).contains("春季静心营"))
        banner.performClick()
        val page = page()
        val url = ApiClient.apiService.queryBannerList().blockingFirst()[0].url
        // The page loads the first banner's url and uses its title as the screen title.
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("春季静心营", page.findViewById<CommonTitleBar>(R.id.titlebar).centerTextView.text)
    }

    @Test
    fun signInOncePerDayAndTheHistoryShowsIt() {
        open()
        assertEquals(View.VISIBLE, find<View>(R.id.rlv_list).visibility)
        assertEquals(0, history())

        // The first sign-in adds one history row, whose text starts with 每日签到 经验+.
        find<View>(R.id.tv_sign).performClick()
        val list = find<RecyclerView>(R.id.rlv_list)
        waitFor("the sign-in") { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("签到成功！", ShadowToast.getTextOfLatestToast())
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(row).any { it.startsWith("每日签到 经验+") })

        // A second sign-in on the same day is refused with a toast and adds no row.
        find<View>(R.id.tv_sign).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "今日已签到" }
        assertEquals(1, history())
    }

    @Test
    fun signedOutTheHistoryIsHidden() {
        AccountManager.clearCurrentUser()
        open()
        // Signed out, the list is INVISIBLE rather than GONE, so it still takes up its space.
        assertEquals(View.INVISIBLE, find<View>(R.id.rlv_list).visibility)
    }

    @Test
    fun theMallOpensItsAddressAndSendsDownloadsToTheBrowser() {
        open()
        val mallUrl = ApiClient.apiService.queryCustomerUrl().blockingFirst().getValue("url")
        // The mall address sits in the fragment's private goodsListUrl field, read here by
        // reflection; the tap waits until it equals the url the server returns.
        val address = FairylandFragment::class.java.getDeclaredField("goodsListUrl").apply { isAccessible = true }
        waitFor("the mall address") { address.get(tab) == mallUrl }
        find<View>(R.id.tv_consumption_communities).performClick()
        val page = page()
        val web = page.findViewById<WebView>(R.id.webView)
        assertEquals(mallUrl, shadowOf(web).lastLoadedUrl)
        assertEquals("消费社区", page.findViewById<CommonTitleBar>(R.id.titlebar).centerTextView.text)

        val client = shadowOf(web).webViewClient
        val download = "https://mall.store.example/h5/pages/login/download/download?app=1"
        // A download link goes to the browser as an ACTION_VIEW intent, and true means the page
        // does not load it; the mall's own address returns false and loads in the page.
        assertTrue(client.shouldOverrideUrlLoading(web, download))
        val browser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse(download), browser.action to browser.data)
        assertFalse(client.shouldOverrideUrlLoading(web, mallUrl))
    }

    @Test
    fun pullToRefreshAndTheRefreshEventReload() {
        open()
        // A sign-in made through the API appears only after a pull-to-refresh.
        ApiClient.apiService.clockIn().blockingFirst()
        find<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        waitFor("the pulled history") { history() == 1 }

        // A diary saved through the API adds a second history entry, and posting VideoSupport on
        // the default EventBus makes the tab reload it.
        ApiClient.apiService.saveDiary(com.brivofen.ioc.ui.index_page.ContentDetailParam(title = "日记", content = "今天")).blockingFirst()
        EventBus.getDefault().post(VideoSupport())
        waitFor("the event's history") { history() == 2 }
    }

    /**
     * Collects the text of every TextView in the subtree, in child order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }
}
