package com.brivofen.ioc.ui.administrator

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import app.net.envelope.ApiClient
import com.brivofen.ioc.R
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.ui.fairyland.CourseListActivity
import com.brivofen.ioc.ui.login_register.LoginSubmit
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The administrator's menu screen, started with the intent the mine tab's 管理员 entry sends (no
 * extras). Waits in src/test/pending: AdministratorActivity starts issue 15's ContributionManagerActivity,
 * so it stays on the pom's exclusion list until that compiles; then this moves to src/test/java (and,
 * once the mine tab is in the build, starts from its entry, which only an administrator sees).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class AdministratorMenuTest {
    @Before
    fun setUp() {
        TestBackend.fresh()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        logIn("13800000000")
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun logIn(mobile: String) {
        AccountManager.clearCurrentUser()
        AccountManager.saveUser(ApiClient.apiService.login(LoginSubmit(TestBackend.md5("123456"), mobile = mobile)).blockingFirst())
    }

    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
    private fun openAdmin() = Robolectric.buildActivity(AdministratorActivity::class.java).setup().get().also { idle() }
    private fun AdministratorActivity.list() = findViewById<RecyclerView>(R.id.rlv_list)
    private fun View.shown(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
    private fun RecyclerView.row(text: String): View {
        var v = shown(text).first()
        while (v.parent !== this) v = v.parent as View
        return v
    }

    @Test
    fun theMenusLoadForAnAdministrator() { // J-N.1
        val list = openAdmin().list()
        assertEquals(6, list.adapter!!.itemCount)
        for (name in listOf("精品内容", "热点内容", "官方内容", "会员管理", "用户创作", "报名管理")) assertEquals(1, list.shown(name).size)
    }

    @Test
    fun aNonAdministratorGetsNoMenus() { // the server refuses them
        logIn("13800000001")
        val admin = openAdmin()
        assertEquals("没有管理员权限", ShadowToast.getTextOfLatestToast())
        assertEquals(0, admin.list().adapter!!.itemCount)
    }

    @Test
    fun eachMenuOpensItsScreen() { // J-N.2
        val admin = openAdmin()
        val expected = listOf("精品内容" to "publish.ContributionManagerActivity" to 1, "热点内容" to "publish.ContributionManagerActivity" to 2,
            "官方内容" to "publish.ContributionManagerActivity" to 3, "会员管理" to "administrator.MemberCenterActivity" to -1,
            "用户创作" to "administrator.UserCreationActivity" to -1, "报名管理" to "fairyland.CourseListActivity" to 2)
        for ((menu, type) in expected) {
            admin.list().row(menu.first).performClick()
            val intent: Intent = shadowOf(admin).nextStartedActivity
            assertEquals("com.brivofen.ioc.ui." + menu.second, intent.component!!.className)
            assertEquals(type, intent.getIntExtra("ACT_TYPE", -1))
        }
        val signs = Robolectric.buildActivity(CourseListActivity::class.java, intent(admin, "报名管理")).setup().get()
        assertEquals("报名管理", signs.findViewById<CommonTitleBar>(R.id.titlebar).centerTextView.text)
    }

    private fun intent(admin: AdministratorActivity, menu: String): Intent {
        admin.list().row(menu).performClick()
        return shadowOf(admin).nextStartedActivity
    }
}
