/*
 * Runs LoadingObserver's error handling against a real activity under Robolectric on SDK 35. A 401
 * CodeException must clear the saved user and show a fragment tagged BottomDialog. A
 * SocketTimeoutException must raise the timeout toast.
 */
package app.net.envelope

import android.os.Looper
import app.account.AccountManager
import com.brivofen.ioc.base.EmptyActivity
import com.brivofen.ioc.base_net.CodeException
import com.brivofen.ioc.ui.login_register.UserBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoadingObserverTest {
    /**
     * JUnit creates a new test instance for each method, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(EmptyActivity::class.java).setup().get()

    @Test
    fun unauthorizedClearsTheUserAndAsksToLogIn() {
        AccountManager.saveUser(UserBean(userToken = "token"))

        LoadingObserver<Any>(activity).onError(CodeException(401, "未登录"))
        // Idling the main looper runs queued main-thread work, such as a pending fragment commit,
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(AccountManager.getCurrentUser())
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("BottomDialog"))
    }

    @Test
    fun timeoutShowsTheTimeoutToast() {
        // No looper idle follows, so the toast must be shown synchronously inside onError.
        LoadingObserver<Any>(activity).onError(SocketTimeoutException())

        assertEquals("网络连接超时！", ShadowToast.getTextOfLatestToast())
    }
}
