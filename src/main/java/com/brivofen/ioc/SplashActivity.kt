/*
 * Plays a bundled splash video, and when it finishes runs the first-launch agreement dialog, then
 * the runtime permission check, then app-level setup, and finally moves on to MainActivity.
 * Control passes from video completion to the optional dialog, then to checkPermissions, then to
 * the permission result if a request was made, and then to startMainActivity. startMainActivity
 * sets up the web view libraries and the update tool, then posts the switch to MainActivity on the
 * main thread. The first_enter flag in SPUtils records whether the user has already agreed.
 */
package com.brivofen.ioc

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.account.AccountManager
import app.network.NetworkEngine
import app.ui.common.MainHandler
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.ui.publish.ConfirmContractActivity
import com.luck.picture.lib.tools.SPUtils
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.utils.UpdateUtils
import com.ycbjie.webviewlib.cache.WebViewCacheDelegate
import com.ycbjie.webviewlib.cache.WebViewCacheWrapper
import com.ycbjie.webviewlib.utils.X5LogUtils
import com.ycbjie.webviewlib.utils.X5WebUtils
import com.zhy.http.okhttp.OkHttpUtils
import kotlinx.android.synthetic.main.activity_splash.videoView
import me.gujun.android.span.span
import org.jetbrains.anko.alert
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textView
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class SplashActivity : BaseActivity() {
    /**
     * Never reassigned, so the switch to MainActivity is posted with no added delay.
     */
    private var delayMillis: Long = 0

    private val storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE

    private val phonePermission = Manifest.permission.READ_PHONE_STATE

    private val cameraPermission = Manifest.permission.CAMERA

    /**
     * onRequestPermissionsResult compares against this to recognise its own request.
     */
    private val permissionRequestCode = 1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.translucent(this)

        setContentView(R.layout.activity_splash)

        initVideo()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the video so playback does not outlive the activity.
        videoView.stopPlayback()
    }

    private fun initVideo() {
        // Addresses the raw splash video through the package name and its resource id.
        val uri = "android.resource://$packageName/${R.raw.splash}"

        videoView.run {
            setVideoPath(uri)
            requestFocus()
            start()
            // Everything after the splash starts here, so nothing moves on until the video plays
            // to its end.
            setOnCompletionListener {

                // A missing key (the first start) reads true and shows the dialog; agreeing stores
                // false so it does not return.
                val isFirstEnter = SPUtils.getInstance().getBoolean("first_enter", true)

                if (isFirstEnter) {
                    alert {
                        // Back presses and taps outside cannot close the dialog; only one of its
                        // two buttons can.
                        isCancelable = false

                        title = "示例平台用户协议及隐私声明"

                        customView {
                            textView {
                                setPadding(
                                        this@SplashActivity.dip(40),
                                        this@SplashActivity.dip(20),
                                        this@SplashActivity.dip(40),
                                        this@SplashActivity.dip(20)
                                )
                                textSize = 17f
                                // Needed for the clickable span below to react to taps.
                                movementMethod = LinkMovementMethod.getInstance()
                                text = span {
                                    +"""为使用示例平台的服务， 您应当阅读并遵守本"""

                                    +span("《示例平台用户协议及隐私声明》") {
                                        textColor = ContextCompat.getColor(this@SplashActivity, 2131100197)
                                        onClick {
                                            // Opens the contract screen with policy_type 2 to show
                                            // the full agreement text.
                                            startActivity<ConfirmContractActivity>("policy_type" to 2)
                                        }
                                    }

                                    +("请您使用示例平台以前，务必审慎阅读、充分理解各条款内容， " +
                                            "特别是免除或者限制责任的条款、管辖与法律适用条款，" +
                                            "以及开通或使用某项服务的单独协议。限制、免责条款可能以黑体加粗或加下划线的形式提示您重点注意。")
                                }
                            }
                        }

                        // Declining clears the current user and leaves first_enter unset, so the
                        // activity stays on the splash and the dialog appears again on the next
                        // launch.
                        negativeButton("暂不使用") {
                            it.dismiss()
                            AccountManager.clearCurrentUser()
                        }

                        positiveButton("同意") {
                            // Stored before moving on so that later launches skip the dialog and
                            // go straight to checkPermissions.
                            SPUtils.getInstance().put("first_enter", false)
                            checkPermissions()
                            it.dismiss()
                        }
                    }.show()
                } else {
                    checkPermissions()
                }
            }
        }
    }

    private fun checkPermissions() {
        // Goes straight on only when all three permissions are granted; if any one is missing, all
        // three are requested together.
        if (ContextCompat.checkSelfPermission(this@SplashActivity,
                        storagePermission) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this@SplashActivity,
                        phonePermission) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this@SplashActivity,
                        cameraPermission) == PackageManager.PERMISSION_GRANTED) {
            //已经授权可以做的一些事
            startMainActivity()
        } else {//未授权
            ActivityCompat.requestPermissions(this@SplashActivity, arrayOf(storagePermission, phonePermission, cameraPermission), permissionRequestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Moves on for this request code whatever grantResults holds, so a denial still leads to
        // the main screen.
        if (requestCode == permissionRequestCode) {
            startMainActivity()
        }
    }

    //启动主页面
    private fun startMainActivity() {
        // Both setup steps run synchronously on the calling thread before the switch is posted.
        initApp()
        initUpdate()
        MainHandler.runOnMainThread(Runnable {
            startActivity<MainActivity>()

            // Finishing removes the splash from the back stack, so pressing back in MainActivity
            // does not return here.
            finish()
        }, delayMillis)
    }

    //初始化软件包更新工具
    private fun initUpdate() {
        // Gives the shared OkHttpUtils client 20-second connect and read timeouts.
        val builder = OkHttpClient.Builder().apply {
            connectTimeout(20000, TimeUnit.MILLISECONDS)
            readTimeout(20000, TimeUnit.MILLISECONDS)
        }

        OkHttpUtils.initClient(builder.build())

        // Configures XUpdate to use POST on any network, send appVersion and appType 2, route
        // failures to UpdateErrorListener and make requests through NetworkEngine(true); init then
        // applies these settings to the application.
        XUpdate.get().run {
            debug(true)
            isWifiOnly(false)
            isGet(false)
            param("appVersion", UpdateUtils.getVersionName(this@SplashActivity))
            param("appType", 2)
            setOnUpdateFailureListener(UpdateErrorListener)
            supportSilentInstall(false)
            setIUpdateHttpService(NetworkEngine(true))
            init(application)
        }
    }

    private fun initApp() {
        // Relies on the static instance that App.onCreate set earlier in the process.
        X5WebUtils.init(App.app)

        X5LogUtils.setIsLog(true)

        WebViewCacheDelegate.getInstance().init(WebViewCacheWrapper.Builder(App.app))
    }
}
