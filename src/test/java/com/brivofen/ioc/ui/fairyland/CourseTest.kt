/*
 * Drives course reservation end to end: the fairyland tab's course list, a course's detail screen
 * with its web page and sign-up form, and the administrator's sign-up lists reached through the
 * mine tab. CourseListActivity serves both the user's list and the administrator's; the two differ
 * in title and in whether each row shows 查看报名 with a count. Tests seed state through the ApiClient
 * service and switch the saved user with logIn. next() moves between screens by building each one
 * from the intent the previous screen sent. Views are found by text prefix through a recursive
 * walk of the view tree.
 */
package com.brivofen.ioc.ui.fairyland

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.account.AccountManager
import app.net.envelope.ApiClient
import app.ui.mine.MineFragment
import com.brivofen.ioc.R
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.start.AppStart
import com.brivofen.ioc.ui.administrator.AdministratorActivity
import com.brivofen.ioc.ui.login_register.LoginSubmit
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.ycbjie.webviewlib.wv.X5WvWebView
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

/**
 * Course reservation (the fairyland tab's 课程预约), the sign-up form and the administrator's sign-up
 * lists (报名管理 in the mine tab's administrator menu), from the app's start against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class CourseTest {
    @Before
    fun setUp() {
        TestBackend.fresh()
        // Starts as the account that signs up for courses; tests that need the administrator
        // switch with logIn later.
        logIn("13800000001")
    }

    /**
     * Logs in through the API and saves the returned user, so later requests and screens act as
     * that account without going through the login screen.
     */
    private fun logIn(mobile: String) = AccountManager.saveUser(
        ApiClient.apiService.login(LoginSubmit(TestBackend.md5("123456"), "", mobile)).blockingFirst())

    /**
     * Polls up to 150 rounds of 20 ms looper time plus 20 ms sleep, which is about 3 s of looper
     * time, then fails naming what.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(150) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); if (done()) return; Thread.sleep(20) }
        fail("never came: $what")
    }

    /**
     * Lets the looper run 20 ms so the list lays out, then returns the item view at each adapter
     * position; the !! fails if any position has no bound holder.
     */
    private fun rows(list: RecyclerView): List<View> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The row of list that shows a text starting with prefix. */
    private fun row(list: RecyclerView, prefix: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { text(it, prefix) != null }

    /**
     * Pre-order walk: the view itself, then each child's subtree in child order.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * The first TextView in v's subtree whose text starts with prefix, or null when there is none.
     */
    private fun text(v: View, prefix: String) = views(v).filterIsInstance<TextView>().firstOrNull { it.text.startsWith(prefix) }

    /**
     * The open course is the first course with status 2; its row shows 火热报名中.
     */
    private fun openCourse() = ApiClient.apiService.queryCourseList().blockingFirst().first { it.status == 2 }

    /** The second sample user signs up for the open course through the API. */
    private fun signUp(course: CourseItem) {
        // Fetches the course's form fields and submits each one with the value 值 followed by the
        // field id; it then signs the administrator back in, and the caller continues as the
        // administrator.
        logIn("13800000001")
        val form = ApiClient.apiService.queryCourseById(mapOf("id" to course.id.toString())).blockingFirst().courseFormList!!
        ApiClient.apiService.courseSign(CourseSignModel(ArrayList(form.map { FormSignListItem(it.id, "值" + it.id, it.formField) }), course.id)).blockingFirst()
        logIn("13800000000")
    }

    /** The screen this one started last, built from the intent it sent. */
    private fun <T : Activity> Activity.next(cls: Class<T>): T {
        // Pops the next intent this activity started, checks that it targets cls, then builds and
        // sets up that screen.
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Both lists show the two seeded courses, so reaching 2 rows means the list has loaded.
     */
    private fun loaded(activity: Activity) = activity.also { a -> waitFor("courses") { a.findViewById<RecyclerView>(R.id.rlv_list).adapter?.itemCount == 2 } }

    /** 课程预约 on the fairyland tab. */
    private fun courses(): Activity {
        // Index 3 is the fairyland tab; its tv_course view starts CourseListActivity.
        val main = AppStart.toMain()
        main.selectTab(3)
        main.supportFragmentManager.fragments.filterIsInstance<FairylandFragment>().single().requireView().findViewById<View>(R.id.tv_course).performClick()
        return loaded(main.next(CourseListActivity::class.java))
    }

    /** 报名管理 in the administrator's menu, which the mine tab's 管理员 opens. */
    private fun signUpManagement(): Activity {
        // Signs the administrator in first, because this path runs through the mine tab's
        // stv_admin view.
        logIn("13800000000")
        val main = AppStart.toMain()
        main.selectTab(4)
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView().findViewById<View>(R.id.stv_admin).performClick()
        val admin = main.next(AdministratorActivity::class.java)
        val menu = admin.findViewById<RecyclerView>(R.id.rlv_list)
        // The menu fills asynchronously, so row() runs only once 报名管理 is shown.
        waitFor("the menu") { text(menu, "报名管理") != null }
        row(menu, "报名管理").performClick()
        return loaded(admin.next(CourseListActivity::class.java))
    }

    /** The open course's row in 课程预约. */
    private fun courseDetail(): CourseDetailActivity {
        val list = courses()
        // Tapping the open course's row, found by its title, starts CourseDetailActivity.
        row(list.findViewById(R.id.rlv_list), openCourse().title).performClick()
        return list.next(CourseDetailActivity::class.java)
    }

    /** 查看报名 of the open course in 报名管理. */
    private fun signUps(): CourseSignDetailActivity {
        val list = signUpManagement()
        // text() takes the first 查看报名 in the list, which is row 0, the open course's row; its
        // count rises after signUp(openCourse()).
        AppStart.tapMiddle(text(list.findViewById(R.id.rlv_list), "查看报名")!!)
        return list.next(CourseSignDetailActivity::class.java)
    }

    private fun title(activity: android.app.Activity) = activity.findViewById<CommonTitleBar>(R.id.titlebar).centerTextView.text.toString()

    @Test
    fun courseListShowsTheCourses() {
        val activity = courses()
        val list = activity.findViewById<RecyclerView>(R.id.rlv_list)
        assertEquals("课程预约", title(activity))
        // Row 0 is the open course, 七日静心课, marked 火热报名中; users who are not the administrator do
        // not see its 查看报名.
        assertTrue(text(rows(list)[0], "七日静心课") != null && text(rows(list)[0], "火热报名中") != null)
        assertEquals(View.GONE, text(rows(list)[0], "查看报名")!!.visibility)
    }

    @Test
    fun signUpManagementShowsTheCountsAndRefreshes() {
        val activity = signUpManagement()
        val list = activity.findViewById<RecyclerView>(R.id.rlv_list)
        assertEquals("报名管理", title(activity))
        // For the administrator, the same row shows 查看报名 with 0 sign-ups.
        assertEquals(View.VISIBLE, text(rows(list)[0], "查看报名 (0)")!!.visibility)

        signUp(openCourse())
        // The new count appears only after a refresh.
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        waitFor("the new count") { text(rows(list)[0], "查看报名 (1)") != null }
    }

    @Test
    fun courseDetailLoadsThePageAndSubmitsAFilledForm() {
        val course = openCourse()
        val activity = courseDetail()
        val web = activity.findViewById<X5WvWebView>(R.id.webView)
        val form = activity.findViewById<RecyclerView>(R.id.ns_apply)
        waitFor("the form") { form.adapter?.itemCount == 4 } // arrow, 姓名, 手机号, submit
        // The web view loads the course's url.
        assertEquals(course.url, shadowOf(web).lastLoadedUrl)
        // The two EditTexts are the 姓名 and 手机号 fields in form order; the ImageButton is the only
        // one, the submit button.
        val fields = rows(form).flatMap { views(it) }.filterIsInstance<EditText>()
        val submit = rows(form).flatMap { views(it) }.filterIsInstance<ImageButton>().single()

        fields[0].setText("张三")
        submit.performClick()
        // With 手机号 still empty, the submit is refused with a toast naming that field.
        assertEquals("请填写手机号的内容", ShadowToast.getTextOfLatestToast())

        fields[1].setText("13900000000")
        AppStart.tapFace(submit)
        // A successful sign-up closes the screen.
        waitFor("the sign-up") { activity.isFinishing }
        assertEquals("预约成功！", ShadowToast.getTextOfLatestToast())
        logIn("13800000000")
        // Reads the sign-ups as the administrator; the status 1 query returns this single sign-up,
        // with its values in form order.
        val stored = ApiClient.getInstance().queryCourseSignPeople(mapOf("id" to course.id.toString(), "status" to "1")).blockingFirst()
        assertEquals(listOf("张三", "13900000000"), stored.courseSignOutList.single().signList.map { it.formFieldValue })
    }

    @Test
    fun courseDetailFormFollowsTheScrollAndBackStepsThroughThePages() {
        val activity = courseDetail()
        val web = activity.findViewById<X5WvWebView>(R.id.webView)
        val form = activity.findViewById<RecyclerView>(R.id.ns_apply)
        waitFor("the form") { form.adapter?.itemCount == 4 }

        fun touch(action: Int, y: Float) = web.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        // An upward drag of 100 px hides the form; a new touch that drags down 20 px shows it
        // again.
        touch(MotionEvent.ACTION_DOWN, 500f); touch(MotionEvent.ACTION_MOVE, 400f)
        assertEquals(View.GONE, form.visibility)
        touch(MotionEvent.ACTION_DOWN, 400f); touch(MotionEvent.ACTION_MOVE, 420f)
        assertEquals(View.VISIBLE, form.visibility)

        // Once the web view can go back, the back key goes back a page and is consumed instead of
        // finishing the screen.
        shadowOf(web).setCanGoBack(true)
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun signUpsSwitchTabsAndMoveBetweenUnprocessedAndProcessed() {
        val course = openCourse()
        signUp(course)
        val activity = signUps()
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        // Page 0 lists unprocessed sign-ups and page 1 processed ones; the fragments are captured
        // once and reused by list() and empty().
        val pages = activity.supportFragmentManager.fragments.filterIsInstance<CourseSignDetailFragment>()
        fun list(tab: Int) = pages[tab].requireView().findViewById<RecyclerView>(R.id.rlv_list)
        fun empty(tab: Int) = pages[tab].requireView().findViewById<View>(R.id.tv_empty).visibility == View.VISIBLE
        waitFor("both tabs") { list(0).adapter?.itemCount == 1 && empty(1) }
        assertEquals(course.title, title(activity))
        // The 姓名 row shows the value that signUp() sent, which contains 值.
        assertTrue(text(rows(list(0))[0], "姓名")!!.text.contains("值"))

        // Tapping the 已处理 title moves the pager to page 1.
        text(activity.findViewById(R.id.magic_indicator), "已处理")!!.performClick()
        assertEquals(1, pager.currentItem)

        // Marking moves the sign-up off page 0; page 1 shows it only after its own refresh.
        text(rows(list(0))[0], "标记签退")!!.performClick()
        waitFor("the mark") { empty(0) }
        assertEquals("标记成功！", ShadowToast.getTextOfLatestToast())
        pages[1].requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        waitFor("the processed tab") { list(1).adapter?.itemCount == 1 }
        // The processed row shows its mark as a selected view.
        assertTrue(views(rows(list(1))[0]).any { it.isSelected })

        text(rows(list(1))[0], "取消标记")!!.performClick()
        waitFor("the unmark") { empty(1) }
        // After unmarking, the server has the sign-up back at status 1.
        assertEquals("1", ApiClient.getInstance().queryCourseSignPeople(mapOf("id" to course.id.toString(), "status" to "1"))
            .blockingFirst().courseSignOutList.single().status.toString())
        // A fresh screen from the same intent, once recreated, restores both pages in their modes:
        // one unprocessed row and no processed ones.
        val restored = Robolectric.buildActivity(CourseSignDetailActivity::class.java, activity.intent).setup().recreate().get()
            .supportFragmentManager.fragments.filterIsInstance<CourseSignDetailFragment>()
        waitFor("the re-created tabs") { restored.map { it.view?.findViewById<RecyclerView>(R.id.rlv_list)?.adapter?.itemCount } == listOf(1, 0) }
    }
}
