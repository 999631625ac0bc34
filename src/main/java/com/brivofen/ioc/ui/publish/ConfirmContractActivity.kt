/*
 * Shows one policy page in a web view, picked by the integer extra "policy_type", and sets the
 * title bar text to match. A loading dialog is shown once loading starts and closed through the
 * web listener's callbacks, while the back button just finishes the activity.
 */
package com.brivofen.ioc.ui.publish

import android.os.Bundle
import app.util.LogUtil
import com.brivofen.ioc.R
import com.brivofen.ioc.base.BaseActivity
import com.ycbjie.webviewlib.inter.InterWebListener
import kotlinx.android.synthetic.main.activity_confirm_contract.*

class ConfirmContractActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_contract)
        initView()

    }

    fun initView() {
        titlebar.leftImageButton.setOnClickListener {
            finish()
        }
        // Each progress tick and hindProgressBar() invoke the same dialog call; showErrorView() is ignored.
        webView.x5WebChromeClient.setWebListener(object : InterWebListener {
            override fun startProgress(progress: Int) {
                LogUtil.debug("ddd", progress.toString())
                loadingDialog?.close()

            }

            override fun hindProgressBar() {
                loadingDialog?.close()
            }

            override fun showTitle(s: String?) {
                LogUtil.debug("ddd", s)
            }

            override fun showErrorView(i: Int) {

            }

        })
        // A missing extra reads as 0, so it and any value other than 1 or 2 fall through to the
        // registration agreement.
        when (intent.getIntExtra("policy_type", 0)) {
            1 -> {
                titlebar.centerTextView.text = "示例社区创作公约"
                webView.loadUrl("https://policy.example/createPolicy/CreatePolicy.html")

            }
            2 -> {
                titlebar.centerTextView.text = "示例社区用户信息与隐私保护政策"
                webView.loadUrl("https://policy.example/policy/privacy.html")

            }
            else -> {
                titlebar.centerTextView.text = "示例社区平台用户注册协议"
                webView.loadUrl("https://policy.example/policy/registration.html")
            }
        }
        // Shown after loadUrl is issued; closing relies on the listener above, since nothing else
        // here dismisses it.
        loadingDialog?.show()
    }
}
