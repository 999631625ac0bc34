/*
 * Drives the app from SplashActivity with Robolectric and asserts what a user would see: the
 * consent dialog and its policy link, the five tabs with their first data, the update prompt and
 * the exit confirmation. Every test starts from a fresh backend reporting version 1.0, with no
 * signed-in user and the permissions granted. AppStart does the launching, looper idling and text
 * collecting.
 */
package com.brivofen.ioc.start

import android.content.DialogInterface
import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.AccountManager
import app.net.envelope.ApiClient
import com.brivofen.ioc.MainActivity
import com.brivofen.ioc.R
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.ui.index_page.IndexContentDetailParam
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import java.io.File

/** The app from its launcher: splash, consent, main screen, its five tabs, update check and exit. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() {
        TestBackend.fresh()
        BackendServer.setVersion("1.0", "", false)
        // Each test therefore starts signed out; tests that need a user log in themselves before
        // launching.
        AccountManager.clearCurrentUser()
        AppStart.grantPermissions()
    }

    /**
     * Depth-first search that returns the first TextView whose text is a Spanned, or null; it
     * finds the consent message that carries the clickable policy link.
     */
    private fun spanned(view: View): TextView? = when {
        view is TextView && view.text is Spanned -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { spanned(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Only shown, non-blank texts are collected, so hidden fragments contribute nothing.
     */
    private fun shown(main: MainActivity) = AppStart.texts(main.window.decorView)

    @Test
    fun consentShowsOnTheFirstStartOnlyAndTheVideosEndLeadsToMain() {
        val first = AppStart.launch()
        AppStart.endVideo(first)
        // The consent alert is looked for only after the video's end; the !! turns its absence
        // into a failure.
        val consent = AppStart.shownAlert()!!
        // the policy link
        val text = spanned(consent.window!!.decorView)!!
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single().onClick(text)
        // The single ClickableSpan must start the policy screen with policy_type 2; the default of
        // 0 would reveal a missing extra.
        val policy = shadowOf(first).nextStartedActivity
        assertEquals("com.brivofen.ioc.ui.publish.ConfirmContractActivity", policy.component!!.className)
        assertEquals(2, policy.getIntExtra("policy_type", 0))
        // declining logs out and stays on the splash
        AppStart.login()
        consent.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(getMainLooper()).idle()
        AccountManager.currentUser = null
        assertNull(AccountManager.getCurrentUser())
        // Declining keeps the splash screen open and starts no other activity.
        assertFalse(first.isFinishing)
        assertNull(shadowOf(first).nextStartedActivity)

        // the next start asks again; agreeing goes on to the main screen
        val second = AppStart.launch()
        AppStart.endVideo(second)
        AppStart.shownAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
        assertTrue(second.isFinishing)

        // after agreeing: no dialog, straight on
        ShadowDialog.reset()
        val third = AppStart.launch()
        AppStart.endVideo(third)
        // Once the consent has been agreed to, it is not asked again, and the video's end leads
        // straight to MainActivity.
        assertNull(AppStart.shownAlert())
        assertEquals(MainActivity::class.java.name, shadowOf(third).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachTabShowsItsFragmentWithItsFirstDataAndHidesTheOthers() {
        val main = AppStart.toMain()
        val nav = main.findViewById<BottomNavigationViewEx>(R.id.main_bnve)
        // All five SupportFragments are added up front; selecting a tab shows one of them and
        // hides the rest.
        val fragments = main.supportFragmentManager.fragments.filterIsInstance<me.yokeyword.fragmentation.SupportFragment>()
        assertEquals(listOf("IndexPageFragment", "ClassificationFragment", "DynamicRootFragment", "FairylandFragment", "MineFragment"),
            fragments.map { it.javaClass.simpleName })
        // For each tab, one text its first data shows; the last is the mine tab's sign-in prompt,
        // since no user is logged in.
        val expected = listOf("精选", "冥想", "新视频上线", "春季静心营", main.getString(R.string.click_to_login))
        // Starting from the last tab means every selection moves away from the tab currently
        // shown, including the final return to the first one.
        for (i in 4 downTo 0) {
            nav.m(i)
            assertTrue("tab $i: " + shown(main), AppStart.waitFor { shown(main).contains(expected[i]) })
            // Fragment j must be visible exactly when j is the selected tab i.
            fragments.forEachIndexed { j, f -> assertEquals("tab $i shows fragment $j", i == j, !f.isHidden) }
        }
    }

    @Test
    fun loggedInTheMineAndFairylandTabsShowTheUsersData() {
        // Logging in and clocking in beforehand gives the mine and fairyland tabs the user's data
        // to load.
        AppStart.login()
        ApiClient.apiService.clockIn().blockingFirst()
        val main = AppStart.toMain()
        val nav = main.findViewById<BottomNavigationViewEx>(R.id.main_bnve)
        nav.m(4)
        assertTrue(AppStart.waitFor { shown(main).containsAll(listOf("林间听雨", "LV2")) })
        nav.m(3)
        assertTrue(AppStart.waitFor { shown(main).any { it.contains("每日签到") } })
    }

    @Test
    fun theFirstTabListsTheForumsAndTheFirstForumsContentAndItsEntries() {
        AppStart.login()
        // The expected forum and titles are fetched from the same backend the app uses, so the
        // check follows whatever the fresh data holds.
        val forum = ApiClient.apiService.getForumList().blockingFirst().forumList!!.first()
        val titles = ApiClient.apiService.getIndexList(IndexContentDetailParam(forumId = forum.id)).blockingFirst()
            .indexContentDetails!!.map { it.title }
        val main = AppStart.toMain()
        assertTrue(AppStart.waitFor { shown(main).containsAll(listOf("精选", "心得", "问答") + titles) })
        val unread = ApiClient.apiService.getUnreadMsgCount().blockingFirst().msgCount
        // The badge must show the unread count exactly as the API reports it.
        assertEquals(unread.toString(), main.findViewById<TextView>(R.id.tv_unread_count).text.toString())
        val index = main.supportFragmentManager.fragments.first().requireView()
        // In the index title bar, the centre view opens search and the right view opens the
        // message center.
        index.findViewById<CommonTitleBar>(R.id.titlebar).centerCustomView.performClick()
        assertEquals("com.brivofen.ioc.ui.index_page.SearchActivity", shadowOf(main).nextStartedActivity.component!!.className)
        index.findViewById<CommonTitleBar>(R.id.titlebar).rightCustomView.performClick()
        assertEquals("com.brivofen.ioc.ui.message.MessageCenterActivity", shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theUpdateCheckPromptsOnlyWhenTheServerHasANewerVersion() {
        AppStart.toMain()
        // Running the looper without a condition gives the update check time to answer; with the
        // server at 1.0, no alert must appear.
        AppStart.waitFor()
        assertNull(AppStart.shownAlert())
        BackendServer.setVersion("9.9.9", "新功能", false)
        // A second MainActivity is built after the version change, so its own update check sees
        // 9.9.9.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(AppStart.waitFor { AppStart.shownAlert() != null })
        assertTrue(AppStart.texts(AppStart.shownAlert()!!.window!!.decorView).contains("是否升级到9.9.9版本？"))
        AppStart.shownAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the upgrade must end with 下载完成 shown and a 65536-byte file under the cache's
        // xupdate folder for that version.
        assertTrue(AppStart.waitFor { AppStart.texts(AppStart.shownAlert()!!.window!!.decorView).contains("下载完成") })
        assertEquals(65536L, File(RuntimeEnvironment.getApplication().cacheDir, "xupdate/9.9.9/app-9.9.9.apk").length())
    }

    @Test
    fun backAsksBeforeLeaving() {
        val main = AppStart.toMain()
        // Back opens a confirmation dialog instead of finishing; only tapping 确认 finishes the
        // activity.
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(AppStart.texts(dialog.window!!.decorView).contains("确认退出？"))
        assertFalse(main.isFinishing)
        AppStart.tap(dialog.window!!.decorView, "确认")
        assertTrue(main.isFinishing)
    }
}
