/*
 * Walks login, registration, password reset and the agreement pages from the app's own entry
 * points. Each test starts logged out with a fresh backend. The IO scheduler is swapped for the
 * trampoline so requests answer inline, and the computation scheduler for a TestScheduler so the
 * code countdown moves only when the test advances it. Screens are chained through next(), which
 * builds each activity from the intent the previous one started. Verification codes come from
 * BackendServer.lastCode, and results are checked on the screen, in toasts, in AccountManager and
 * through direct API calls.
 */
package com.brivofen.ioc.ui.login_register

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.account.AccountManager
import app.net.envelope.ApiClient
import com.allen.library.SuperTextView
import com.brivofen.ioc.R
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.base_net.CodeException
import com.brivofen.ioc.start.AppStart
import app.ui.mine.MineFragment
import com.brivofen.ioc.ui.publish.ConfirmContractActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.util.concurrent.TimeUnit

/**
 * Login, registration, reset and agreements, reached as the app reaches them from its start: the
 * login screen from the mine tab's login card or the prompt a 401 answer shows, the others from the
 * intents the screens start. Requests run inline (the IO scheduler is
 * the trampoline) and the countdown runs on a test clock.
 */
@RunWith(RobolectricTestRunner::class)
class LoginRegisterTest {
    /**
     * Time on this scheduler stands still until advanceTimeBy is called, which lets the countdown
     * be checked one second at a time.
     */
    private val clock = TestScheduler()

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.clearCurrentUser()
        // The trampoline runs each request on the calling thread, so a click has its answer before
        // click() idles the looper.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.error(id: Int) = findViewById<EditText>(id).error
    /**
     * Idling after the click lets posted work, such as toasts, errors and started screens, finish
     * before the caller asserts.
     */
    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    private fun Activity.title() = findViewById<SuperTextView>(R.id.stv_title)

    /** The activity this one started last, created from its intent. */
    private fun <T : Activity> Activity.next(cls: Class<T>): T {
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Taps the link inside the agreement line. */
    private fun Activity.agreementLink() {
        val text = findViewById<TextView>(R.id.tv_user_agreement)
        (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java).single().onClick(text)
    }

    /** The mine tab's login card, from the app's start (logged out). */
    private fun openLogin(): LoginActivity {
        val main = AppStart.toMain()
        main.selectTab(4)
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
            .requireView().findViewById<View>(R.id.tv_login).performClick()
        return main.next(LoginActivity::class.java)
    }

    /** Login's "注册" (mode 1) or "忘记密码" (mode 2). */
    private fun openRegister(mode: Int): RegisterActivity {
        val login = openLogin()
        // Mode 1 uses the title bar's right text and anything else uses the forgotten-password
        // link; both start RegisterActivity.
        if (mode == 1) login.title().rightTextView.performClick() else login.click(R.id.tv_forget_password)
        return login.next(RegisterActivity::class.java)
    }

    /** Sends the code, enters it and ticks the agreement: the password step opens. */
    private fun verify(mode: Int, phone: String): ResetPassWordActivity {
        val register = openRegister(mode)
        register.type(R.id.et_phone_number, phone)
        register.click(R.id.btn_get_verify_code)
        // Enters the code the server last issued for this phone.
        register.type(R.id.et_verify_code, BackendServer.lastCode(phone))
        // Tapping the agreement line selects it, which the next step requires.
        register.click(R.id.tv_user_agreement)
        register.click(R.id.btn_next)
        return register.next(ResetPassWordActivity::class.java)
    }

    private fun logIn(phone: String, password: String) =
        ApiClient.apiService.login(LoginSubmit(TestBackend.md5(password), mobile = phone)).blockingFirst()

    @Test
    fun logInFromThePromptAnEndedSessionShows() { // J-B.1
        AppStart.login()
        // The saved token is unknown to the reset server, so the mine tab's request answers 401
        // and a BottomDialog prompt is shown.
        TestBackend.fresh() // the server no longer knows the saved token: the mine tab's request answers 401
        val main = AppStart.toMain()
        main.selectTab(4)
        idle()
        val prompt = main.supportFragmentManager.findFragmentByTag("BottomDialog") as DialogFragment
        assertTrue(AppStart.tap(prompt.requireView(), "确定"))
        idle()
        val login = main.next(LoginActivity::class.java)
        login.click(R.id.btn_login)
        // Login is refused with a toast until the agreement is selected, before the fields are
        // checked.
        assertEquals("请您阅读并同意《示例用户协议及隐私声明》！", toast())

        login.click(R.id.tv_user_agreement)
        login.click(R.id.btn_login)
        // With the agreement selected but no phone, the phone field shows an error.
        assertNotNull(login.error(R.id.et_phone_number))

        login.type(R.id.et_phone_number, "13800000001")
        login.type(R.id.et_password, "654321")
        login.click(R.id.btn_login)
        // A wrong password shows the server's message and leaves no current user.
        assertEquals("密码错误", toast())
        assertNull(AccountManager.getCurrentUser())

        login.type(R.id.et_password, "123456")
        login.click(R.id.btn_login)
        assertEquals("登录成功！", toast())
        assertTrue(login.isFinishing)
        assertEquals("13800000001", AccountManager.getCurrentUser().mobile)
    }

    @Test
    fun registerAndForgottenPasswordOpenTheCodeStep() { // J-B.2, J-B.3
        val login = openLogin()
        login.title().rightTextView.performClick()
        // IS_REGISTER is 1 from the register link and 2 from the forgotten-password link; 0 would
        // mean the extra is missing.
        assertEquals(1, shadowOf(login).nextStartedActivity.getIntExtra("IS_REGISTER", 0))
        login.click(R.id.tv_forget_password)
        assertEquals(2, shadowOf(login).nextStartedActivity.getIntExtra("IS_REGISTER", 0))
    }

    @Test
    fun loginAgreementTogglesAndOpensThePrivacyPolicy() { // J-B.4
        val login = openLogin()
        val agreement = login.findViewById<TextView>(R.id.tv_user_agreement)
        assertEquals("我已阅读并同意《示例用户协议及隐私声明》", agreement.text.toString())
        login.click(R.id.tv_user_agreement)
        // Each tap flips the agreement line's selected state.
        assertTrue(agreement.isSelected)
        login.click(R.id.tv_user_agreement)
        assertFalse(agreement.isSelected)

        login.agreementLink()
        // The login screen's link opens policy_type 2, and the register screen's link opens 0; -1
        // would mean the extra is missing.
        assertEquals(2, shadowOf(login).nextStartedActivity.getIntExtra("policy_type", -1))
    }

    @Test
    fun sendCodeCountsDownAndTheServerRefusesWrongPhones() { // J-B.5
        val register = openRegister(1)
        val button = register.findViewById<TextView>(R.id.btn_get_verify_code)
        fun send(phone: String) {
            // Advancing 60 seconds first ends any countdown left by the previous send, so the
            // button is enabled again.
            clock.advanceTimeBy(60, TimeUnit.SECONDS)
            idle()
            assertTrue(button.isEnabled)
            register.type(R.id.et_phone_number, phone)
            register.click(R.id.btn_get_verify_code)
        }
        send("")
        // An empty phone is refused with a field error.
        assertNotNull(register.error(R.id.et_phone_number))
        send("13800000001")
        // In register mode an already registered phone is refused by the server.
        assertEquals("该手机号已注册", toast())
        send("13900000009")
        assertEquals("获取成功！", toast())
        assertNotNull(BackendServer.lastCode("13900000009"))
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        idle()
        // One second after a successful send the button reads "59秒" and is disabled. After 59 more
        // seconds it reads "获取验证码" again and is enabled.
        assertEquals("59秒", button.text.toString())
        assertFalse(button.isEnabled)
        clock.advanceTimeBy(59, TimeUnit.SECONDS)
        idle()
        assertEquals("获取验证码", button.text.toString())
        assertTrue(button.isEnabled)

        val reset = openRegister(2)
        reset.type(R.id.et_phone_number, "13900000008")
        reset.click(R.id.btn_get_verify_code)
        // In reset mode the rule is reversed: an unregistered phone is refused.
        assertEquals("该手机号未注册", toast())
    }

    @Test
    fun checkTheCodeThenOpenThePasswordStep() { // J-B.6
        val register = openRegister(2)
        register.type(R.id.et_phone_number, "13800000001")
        register.click(R.id.btn_get_verify_code)
        register.click(R.id.btn_next)
        // The agreement is checked before the code: Next is refused with a toast while the line is
        // unselected.
        assertEquals("请您阅读并同意《示例平台用户注册协议》！", toast())

        register.click(R.id.tv_user_agreement)
        register.click(R.id.btn_next)
        // With the agreement selected but no code entered, the code field shows an error.
        assertNotNull(register.error(R.id.et_verify_code))

        val code = BackendServer.lastCode("13800000001")
        // Chooses a wrong code that cannot equal the real one: "654321" if the real code is
        // "123456", otherwise "123456".
        register.type(R.id.et_verify_code, if (code == "123456") "654321" else "123456")
        register.click(R.id.btn_next)
        assertEquals("验证码错误", toast())

        register.type(R.id.et_verify_code, code)
        register.click(R.id.btn_next)
        assertTrue(register.isFinishing)
        val intent = shadowOf(register).nextStartedActivity
        assertEquals(ResetPassWordActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("IS_REGISTER", 0))
        // The password step receives mode 2 and a RegisterSubmit built from null, the checked code
        // and the phone.
        assertEquals(RegisterSubmit(null, code, "13800000001"), intent.getSerializableExtra("REGISTER_MODEL"))
    }

    @Test
    fun registerAgreementTogglesAndOpensTheRegistrationAgreement() { // J-B.7
        val register = openRegister(1)
        register.click(R.id.tv_user_agreement)
        assertTrue(register.findViewById<TextView>(R.id.tv_user_agreement).isSelected)
        register.agreementLink()
        assertEquals(0, shadowOf(register).nextStartedActivity.getIntExtra("policy_type", -1))
    }

    @Test
    fun registerAndResetSetAPasswordThatLogsIn() { // J-B.8
        val password = verify(1, "13900000009")
        password.click(R.id.btn_complete)
        // An empty password is refused with a field error.
        assertNotNull(password.error(R.id.et_password))
        password.type(R.id.et_password, "abc123")
        password.click(R.id.btn_complete)
        assertEquals("成功！", toast())
        assertTrue(password.isFinishing)
        // The new account logs in with the password just set.
        assertEquals("13900000009", logIn("13900000009", "abc123").mobile)
        val reused = RegisterSubmit(msgCode = BackendServer.lastCode("13900000009"), mobile = "13900000009")
        // Checking the same code again after registration is refused with a CodeException reading
        // "验证码错误".
        assertEquals("验证码错误", runCatching { ApiClient.apiService.checkMsg(reused).blockingFirst() }
            .exceptionOrNull().let { (it as CodeException).message })

        // The reset path runs the same code step in mode 2, then sets a new password for an
        // existing account.
        val reset = verify(2, "13800000001")
        reset.type(R.id.et_password, "new-pass")
        reset.click(R.id.btn_complete)
        assertEquals("成功！", toast())
        assertTrue(reset.isFinishing)
        assertEquals("13800000001", logIn("13800000001", "new-pass").mobile)
    }

    @Test
    fun policyPagesShowTheirTitleAndPage() { // J-B.9
        val login = openLogin()
        login.agreementLink()
        val privacy = login.next(ConfirmContractActivity::class.java)
        // The register link is opened from the same login screen. next() takes intents in the
        // order they were started, so the privacy page was already consumed.
        login.title().rightTextView.performClick()
        val register = login.next(RegisterActivity::class.java)
        register.agreementLink()
        val registration = register.next(ConfirmContractActivity::class.java)
        for ((page, expected) in listOf(privacy to ("示例社区用户信息与隐私保护政策" to "https://policy.example/policy/privacy.html"),
                registration to ("示例社区平台用户注册协议" to "https://policy.example/policy/registration.html"))) {
            // Each policy page shows its own title and loads its own URL into the platform
            // WebView.
            assertEquals(expected.first, page.findViewById<CommonTitleBar>(R.id.titlebar).centerTextView.text.toString())
            assertEquals(expected.second, shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        }
        // The title bar's back button finishes the agreement page.
        registration.findViewById<CommonTitleBar>(R.id.titlebar).leftImageButton.performClick()
        assertTrue(registration.isFinishing)
    }
}
