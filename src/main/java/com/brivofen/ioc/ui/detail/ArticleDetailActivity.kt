/*
 * Shows an article's web page in an X5 web view on top of the PlayDetailActivity setup, titled
 * from contentItem, with the loading dialog shown while the page loads. When the progress bar
 * hides, the dialog closes and loadContentStatus runs. Links whose query carries a non-empty code
 * parameter are not loaded in place. They open a new detail screen, passing the code as AV_CODE.
 * Back presses first step back through the web history, and closing plays a bottom-out animation.
 */
package com.brivofen.ioc.ui.detail

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.LogUtils
import app.util.LogUtil
import app.util.showListDialog
import app.ui.video.x5SetVideoParams
import com.brivofen.ioc.R
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.ycbjie.webviewlib.inter.InterWebListener
import com.ycbjie.webviewlib.wv.X5WvWebView
import dialogkit.listener.ListDialogListener
import org.jetbrains.anko.sdk25.coroutines.d
import org.jetbrains.anko.startActivity

class ArticleDetailActivity : PlayDetailActivity() {

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()


        findViewById<CommonTitleBar>(R.id.titlebar).getLeftImageButton().setOnClickListener(View.OnClickListener { finish() })
        findViewById<CommonTitleBar>(R.id.titlebar).centerTextView.text = contentItem!!.title
        // The report menu is attached only when mediaType is 2. Its list holds one entry, so
        // position 0 is the only case and opens TipOffActivity with the content id.
        if (contentItem == null || contentItem?.mediaType == 2) {
            findViewById<CommonTitleBar>(R.id.titlebar).getRightImageButton().setOnClickListener {
                val items = arrayListOf("举报")
                showListDialog(ListDialogListener { itemView, position ->
                    when (position) {
                        0 -> {
                            startActivity<TipOffActivity>("CONTENT_ID" to contentItem!!.contentId)
                        }
                    }
                }, items)
            }
        }
        findViewById<X5WvWebView>(R.id.webView).loadUrl(contentItem!!.url)
        // Shown right away. startProgress shows it again on each progress report, and
        // hindProgressBar closes it.
        loadingDialog?.show()
        findViewById<X5WvWebView>(R.id.webView).x5WebChromeClient.setWebListener(object : InterWebListener {
            override fun showTitle(title: String?) {
            }

            override fun showErrorView(progress: Int) {
            }

            override fun startProgress(progress: Int) {
                loadingDialog?.show()
            }

            override fun hindProgressBar() {
                loadingDialog?.close()
                loadContentStatus()
            }

        })
        findViewById<X5WvWebView>(R.id.webView).setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                LogUtils.printLog("ddd", url)
                // Example: a link ending in ?code=AV123 opens PlayDetailActivity, ?code=X9 opens
                // ArticleDetailActivity, and a link with no or an empty code is loaded by the web
                // view as usual.
                val code = Uri.parse(url!!).getQueryParameter("code")
                if (code.isNullOrEmpty()) {
                    return super.shouldOverrideUrlLoading(view, url)
                } else {
                    // The test is case-sensitive, so a code like av12 goes to
                    // ArticleDetailActivity.
                    if (code.contains("AV")) {

                        startActivity<PlayDetailActivity>("AV_CODE" to code)
                    } else {
                        startActivity<ArticleDetailActivity>("AV_CODE" to code)
                    }

                    // Returning true keeps the web view from loading the link itself after the new
                    // screen starts.
                    return true
                }

            }
        })
        findViewById<X5WvWebView>(R.id.webView).x5SetVideoParams()
        // Show the list when dragging down, hide it when dragging up
        var startY = 0f
        findViewById<X5WvWebView>(R.id.webView).d { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                startY = event.y
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                LogUtil.debug("ddd", "------OnScroll-----")
                val movey = event.y
                // Moves within 5 px of the down point change nothing. Example: down at y=100, a
                // move to 108 shows the list, a move to 92 hides it, and a move to 103 leaves it
                // as it was.
                if (movey - startY > 5) {
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                } else if (movey - startY < -5) {
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The layout is set before super.onCreate runs.
        setContentView(R.layout.activity_article_detail)
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish: no enter animation, and this screen slides out with bottom_out.
        overridePendingTransition(0, R.anim.bottom_out)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (findViewById<X5WvWebView>(R.id.webView).canGoBack()) {
            // Only the first back event (repeatCount 0) steps back through history while the page
            // can go back. Held repeats and other keys fall through to the default handling.
            if (event!!.keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                findViewById<X5WvWebView>(R.id.webView).goBack()
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }
}
