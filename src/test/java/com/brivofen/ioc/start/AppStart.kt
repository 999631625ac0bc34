package com.brivofen.ioc.start

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper.getMainLooper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import org.junit.Assert.assertTrue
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

    /** Runs the main looper while the app's requests come back, until done() holds (or ~10 s; ~2 s with no test). */
    fun waitFor(done: (() -> Boolean)? = null): Boolean {
        repeat(if (done == null) 60 else 300) {
            shadowOf(getMainLooper()).idle()
            if (done?.invoke() == true) return true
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

    /** The texts a user sees under view. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown view whose text is text. */
    fun tap(view: View, text: String): Boolean = when {
        !view.isShown -> false
        view is TextView && view.text.toString() == text -> view.performClick().let { true }
        view is ViewGroup -> (0 until view.childCount).any { tap(view.getChildAt(it), text) }
        else -> false
    }

    /** A user's tap: a finger down and up at the middle of view, dispatched from its window's root. */
    fun tapMiddle(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        shadowOf(getMainLooper()).idle()
    }

    /** Whether view shows a face: an image, a text or a compound drawable, in itself or in a child. */
    private fun hasFace(view: View): Boolean = when (view) {
        is ImageView -> view.drawable != null
        is TextView -> view.text.isNotBlank() || view.compoundDrawablesRelative.any { it != null }
        is ViewGroup -> (0 until view.childCount).any { hasFace(view.getChildAt(it)) }
        else -> false
    }

    /** A user's tap at the middle of a control once the screen is laid out; the control shows what it is. */
    fun tapFace(view: View) {
        shadowOf(getMainLooper()).idle()
        assertTrue("no face: $view", view.isShown && hasFace(view))
        tapMiddle(view)
    }

    fun shownAlert(): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }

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
