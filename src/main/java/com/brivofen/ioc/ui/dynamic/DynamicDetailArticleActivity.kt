/*
 * Shows an article page from videoItem in an X5 WebView, titled with the item's title and covered
 * by the loading dialog until the web listener reports loading done. Links with a code query
 * parameter open a play or article detail screen instead of loading in place, and other links get
 * the default handling. Moving a finger up or down on the page hides or shows the recyclerView,
 * and Back steps through web history before leaving.
 */
package com.brivofen.ioc.ui.dynamic

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import app.util.LogUtil
import app.util.setInvisible
import app.ui.common.LogUtils
import app.ui.video.x5SetVideoParams
import com.brivofen.ioc.R
import com.brivofen.ioc.ui.detail.ArticleDetailActivity
import com.brivofen.ioc.ui.detail.PlayDetailActivity
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.ycbjie.webviewlib.inter.InterWebListener
import kotlinx.android.synthetic.main.activity_dynamic_detail_article.*
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk25.coroutines.d

class DynamicDetailArticleActivity : DynamicDetailVideoPlayActivity() {
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()

        titlebar.rightImageButton.setInvisible()

        titlebar.leftImageButton.setOnClickListener { finish() }
        titlebar.centerTextView.text = videoItem!!.title
        webView.loadUrl(videoItem!!.url)
        // The dialog stays open until hindProgressBar closes it, and startProgress opens it again
        // for later loads.
        loadingDialog?.show()

        webView.x5WebChromeClient.setWebListener(object : InterWebListener {
            override fun startProgress(value: Int) {
                loadingDialog?.show()
            }

            override fun hindProgressBar() {
                loadingDialog?.close()
                onPageLoadFinished()
            }

            override fun showTitle(text: String?) {}

            override fun showErrorView(code: Int) {}
        })

        // 链接中带有 code 参数时跳转到对应的详情页
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                LogUtil.debug("ddd", url)
                // The url is forced non-null here, so a null url would throw.
                val queryParameter = Uri.parse(url!!).getQueryParameter("code")
                // A code link is handled here (true), so the WebView does not also load it.
                var handled = true
                if (queryParameter.isNullOrEmpty()) {
                    handled = super.shouldOverrideUrlLoading(view, url)
                } else if (queryParameter.contains("AV")) {
                    AnkoInternals.internalStartActivity(this@DynamicDetailArticleActivity, PlayDetailActivity::class.java,
                            arrayOf("AV_CODE" to queryParameter))
                } else {
                    AnkoInternals.internalStartActivity(this@DynamicDetailArticleActivity, ArticleDetailActivity::class.java,
                            arrayOf("AV_CODE" to queryParameter))
                }
                return handled
            }
        }

        webView.x5SetVideoParams()

        var downY = 0f
        // downY keeps the ACTION_DOWN position and each ACTION_MOVE is measured from it: down at
        // 100 then move to 108 gives 8 and shows the list, move to 94 gives -6 and hides it, and
        // anything within 5 changes nothing.
        webView.d { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                downY = motionEvent.y
            } else if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                LogUtil.debug("ddd", "------OnScroll-----")
                val dis = motionEvent.y - downY
                if (dis > 5) { //向下滑动
                    recyclerView.visibility = View.VISIBLE
                } else if (dis < -5) {
                    recyclerView.visibility = View.GONE
                }
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate runs, so view lookups made during the parent's
        // creation find this layout.
        setContentView(R.layout.activity_dynamic_detail_article)
        super.onCreate(savedInstanceState)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (webView.canGoBack()) {
            // Only the first Back press, not auto-repeats, steps back in web history, and event is
            // forced non-null.
            if (event!!.keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)

    }

    override fun finish() {
        super.finish()
        // Called after super.finish so that the right-to-left exit animation replaces the default
        // one.
        overridePendingTransition(0, R.anim.transition_right_to_left_out)
    }


}
