package com.brivofen.ioc.start

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper.getMainLooper
import android.widget.VideoView
import org.robolectric.RuntimeEnvironment
import app.account.AccountManager
import app.net.envelope.ApiClient
import com.brivofen.ioc.MainActivity
import com.brivofen.ioc.R
import com.brivofen.ioc.SplashActivity
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.ui.login_register.LoginSubmit
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Plays the host's part at the app's start: permissions, the splash video's end, the network's time. */
object AppStart {
    fun grantPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)

    fun login(mobile: String = "13800000001") = AccountManager.saveUser(
        ApiClient.apiService.login(LoginSubmit(TestBackend.md5("123456"), "", mobile)).blockingFirst())

    /** Runs the main looper while the app's requests come back, until done() holds (or ~3 s). */
    fun waitFor(done: () -> Boolean = { false }): Boolean {
        repeat(100) {
            shadowOf(getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(30)
        }
        return false
    }

    fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** The splash video has played to its end. */
    fun endVideo(splash: SplashActivity) {
        shadowOf(splash.findViewById<VideoView>(R.id.videoView)).onCompletionListener.onCompletion(null)
        shadowOf(getMainLooper()).idle()
    }

    fun shownAlert(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    /** From the launcher to MainActivity as a user goes: the video ends, the consent (if asked) is agreed to. */
    fun toMain(): MainActivity {
        grantPermissions()
        val splash = launch()
        endVideo(splash)
        shownAlert()?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        shadowOf(getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }
}
