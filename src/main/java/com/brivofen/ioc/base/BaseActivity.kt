/*
 * Base for the app's activities. On creation each instance joins a shared list, gets a fresh
 * CompositeDisposable, is locked to portrait and builds a loading dialog. On destruction it leaves
 * the list and clears its disposables. Activity results are passed to every listener registered
 * with addActivityResultListener. showLoginDialog shows a bottom prompt that can open
 * LoginActivity, and a flag keeps a second prompt from opening while one is up.
 */
package com.brivofen.ioc.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.brivofen.ioc.ui.login_register.LoginActivity
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import app.ui.common.LogUtils
import f.p.a.a.a.a
import io.reactivex.disposables.CompositeDisposable
import me.yokeyword.fragmentation.SupportActivity
import org.jetbrains.anko.internals.AnkoInternals

abstract class BaseActivity : SupportActivity() {

    lateinit var mDisposables: CompositeDisposable
        private set

    val simpleName: String = javaClass.simpleName

    companion object {
        /**
         * Shared by all instances: onCreate adds and onDestroy removes, so it holds the activities
         * created and not yet destroyed.
         */
        val activities = ArrayList<BaseActivity>()

        fun finishAll() {
            activities.forEach { it.finish() }
            // Cleared here, so the onDestroy calls that follow each finish find nothing to remove.
            activities.clear()
        }
    }

    /**
     * Set after the prompt is shown and reset only in its two button handlers.
     */
    private var loginPromptShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activities.add(this)
        // Accessing compositeDisposable before this line throws, since the property is lateinit.
        mDisposables = CompositeDisposable()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Stays null until onCreate has run.
        loadingDialog = LoadingDialog(this).also {
            it.setLoadingText("加载中")
            it.setInterceptBack(false)
            it.setLoadSpeed(LoadingDialog.Speed.SPEED_ONE)
            it.setRepeatCount(0)
            it.o(1)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    val compositeDisposable: CompositeDisposable get() = mDisposables

    /**
     * Puts the fragment into the container as its only content.
     */
    fun showFragment(containerId: Int, fragment: Fragment) {
        // Replace removes whatever fragments the container already holds before adding this one.
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    override fun onDestroy() {

        activities.remove(this)
        // clear disposes every subscription but, unlike dispose, leaves the container usable.
        compositeDisposable.clear()
        super.onDestroy()
    }

    var loadingDialog: LoadingDialog? = null
        private set

    private val activityResultListeners = mutableListOf<(Int, Int, Intent?) -> Unit>()

    fun addActivityResultListener(block: (Int, Int, Intent?) -> Unit) {
        activityResultListeners.add(block)
    }

    private val permissionResultListeners = mutableListOf<(Int, Array<String>, IntArray) -> Unit>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.printLog(
            "BaseActivity",
            "onActivityResult requestCode:$requestCode  resultCode:$resultCode"
        )
        // Every listener receives every result in registration order, whatever the requestCode, so
        // each has to filter for its own request.
        activityResultListeners.forEach {
            it(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionResultListeners.forEach {
            it(requestCode, permissions, grantResults)
        }
    }

    fun showLoginDialog() {
        // Returns early while a prompt from this activity is still open.
        if (loginPromptShown) return
        // 显示未登录底部对话框
        val dialog1 = f.p.a.a.a.a()
        dialog1.z(supportFragmentManager)
        dialog1.D("提示")
        dialog1.y("未登录\n立即登录？")
        dialog1.v("取消")
        dialog1.A("确定")
        dialog1.x(true)
        dialog1.C("BottomDialog")
        dialog1.w(View.OnClickListener {
            dialog1.dismiss()
            loginPromptShown = false
        })
        dialog1.B(View.OnClickListener {
            dialog1.dismiss()
            // Opens LoginActivity with no extras.
            AnkoInternals.internalStartActivity(this@BaseActivity, LoginActivity::class.java, arrayOf())
            loginPromptShown = false
        })
        dialog1.E()
        loginPromptShown = true
    }
}
