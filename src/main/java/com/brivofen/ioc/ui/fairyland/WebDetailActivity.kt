/*
 * Shows a web page in an X5 WebView, in one of two modes picked from the intent extras. If a
 * banner item is passed, its URL is loaded directly. Otherwise the passed observation's id is used
 * to fetch its detail, whose URL is then loaded, and the title bar's right button opens a menu to
 * contribute, edit or delete it. A successful delete posts a VideoSupport event on EventBus, and
 * the same event, when received, reloads the detail in place. The observation and detail fields
 * carry state between the intent, the network callbacks and the menu.
 */
package com.brivofen.ioc.ui.fairyland

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import app.ui.common.LogUtils
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.util.LogUtil
import app.util.setGone
import app.util.setVisible
import app.util.showListDialog
import app.util.showTipsDialog
import app.ui.video.VideoSupport
import app.ui.video.x5SetVideoParams as setX5VideoParams
import com.brivofen.ioc.R
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.ui.publish.ArticleContributeActivity
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.ycbjie.webviewlib.inter.InterWebListener
import kotlinx.android.synthetic.main.ac_web_detail.*
import me.gujun.android.span.span
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class WebDetailActivity : BaseActivity() {

    /**
     * Read from the intent in initView. A non-null value selects the diary mode, and its id keys
     * both the query request and the delete request.
     */
    var observation: ContentOutListItem? = null
    /**
     * Replaced by every loadDetail response and null until the first one arrives, so a menu entry
     * chosen earlier passes a null extra.
     */
    var detail:ObservationDetail? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_web_detail)
        // Paired with the unregister in onDestroy, so refresh can be delivered only while this
        // activity exists.
        EventBus.getDefault().register(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        webView.destroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (webView.canGoBack()) {
            // Only the first back press (repeatCount 0) steps back through WebView history. With
            // no history, or for other keys, the default handling runs, and for back that finishes
            // the activity.
            if (event!!.keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                webView.goBack()
                // goBack()表示返回WebView的上一页面

                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun finish() {
        super.finish()
        // Passing 0 as the enter animation leaves the screen being returned to unanimated while
        // this one plays the fade-out.
        overridePendingTransition(0, R.anim.fade_out_slide)

    }

    fun initView() {
        titlebar.leftImageButton.setOnClickListener { finish() }
        recyclerView.visibility = View.GONE
        titlebar.rightImageButton.setGone()
        // Both extras are read with safe casts, so a missing or mismatched extra becomes null. The
        // title falls back from the banner title to the observation title.
        val model = intent.getSerializableExtra("ARTICL_MODEL") as? BannerItemModel
        observation=intent.getSerializableExtra("ACT_OBSERVATION") as? ContentOutListItem
        titlebar.centerTextView.text = model?.title?:observation?.title
        // Any progress report or hide request closes the loading dialog shown after loadUrl.
        // Errors are ignored.
        webView.x5WebChromeClient.setWebListener(object : InterWebListener {
            override fun startProgress(i: Int) {
                LogUtil.debug("ddd", i.toString())
                loadingDialog?.close()
            }

            override fun showTitle(message: String?) {
                LogUtil.debug("ddd", message)
            }

            override fun hindProgressBar() {
                loadingDialog?.close()
            }

            override fun showErrorView(code: Int) {


            }
        })
        webView.webViewClient=object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean { //链接跳转都会走这个方法
                val targetUrl = url ?: ""
                LogUtils.printLog("ddd", targetUrl)
                // Returning true keeps this URL out of the WebView and hands it to whichever
                // external app handles ACTION_VIEW. All other URLs get the default handling.
                if (targetUrl.contains("https://mall.store.example/h5/pages/login/download/download")) {
                    // 指定跳转浏览器下载
                    val uri = Uri.parse(targetUrl)
                   val  intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        webView.setOpenLayerType(true)
        webView.setX5VideoParams()
        // A banner item takes precedence. The diary branch runs only when no banner model was
        // passed.
        if (model != null){
            LogUtil.debug("ddd", model?.url)
            webView.loadUrl(model?.url)
            loadingDialog?.show()
        } else {
            // The menu position matches this list's order: 0 contribute, 1 edit, 2 delete. The
            // third entry is coloured through a span.
            val list = arrayListOf<CharSequence>(
                "投稿",
                "编辑",
                span("删除") {
                    textColor = resources.getColor(R.color.color_EB5727)
                }
            )
            titlebar.rightImageButton.setVisible()
            titlebar.rightImageButton.setOnClickListener {
                showListDialog({ view, position ->
                    when (position) {
                        0 -> {
                            this@WebDetailActivity.startActivity<ArticleContributeActivity>(
                                "ObservationDetail" to detail
                            )
                        }
                        1 -> {
                            this@WebDetailActivity.startActivity<ObservationNewEditActivity>(
                                "ObservationDetail" to detail
                            )
                        }
                        2 -> {
                            // Nothing is sent until the tips dialog is confirmed. The delete
                            // request then carries the observation id as a string, and its result
                            // goes to DeleteCallback.
                            this@WebDetailActivity.showTipsDialog(tips = "确认删除？\n删除后不可回退！",
                                listener = {
                                    val map=mapOf("id" to observation!!.id.toString())
                                    ApiClient.getApiService()
                                        .deleteDiary(map)
                                        .compose(RxSchedulers.applySchedulers())
                                        .subscribe(DeleteCallback(this@WebDetailActivity))
                                })

                        }
                    }

                }, list)

            }
            // Uses the default reload false, so the detail's URL is loaded for the first time.
            loadDetail()
        }
    }

    /**
     * Declared inner so it can reach this activity for the unregister, the toast and finish. The
     * activity is handed to LoadingObserver as well.
     */
    inner class DeleteCallback(activity: BaseActivity) : LoadingObserver<Any>(activity) {
        override fun onNext(t: Any) {
            super.onNext(t)
            // Every other registered subscriber receives this event; this activity leaves first,
            // so it does not query the diary it has just deleted.
            EventBus.getDefault().unregister(this@WebDetailActivity)
            EventBus.getDefault().post(VideoSupport())
            Toast.makeText(this@WebDetailActivity, "删除成功！", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * With reload true, the page refreshes in place and only the title is updated. With reload
     * false, the page loads t.url for the first time.
     */
    fun loadDetail(reload:Boolean= false){
        // Same id-keyed map shape as the delete request.
        val map=mapOf("id" to observation!!.id.toString())
        ApiClient.getApiService()
            .queryDiaryById(map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingObserver<ObservationDetail>(){
                override fun onNext(t: ObservationDetail) {
                    super.onNext(t)
                    detail=t
                    if (reload){
                        // Keeps the current page and only updates the title from the fresh detail.
                        webView.G()
                        titlebar.centerTextView.text = t.title
                    }else{
                        webView.loadUrl(t.url)
                        loadingDialog?.show()
                    }

                }
            })

    }

    /**
     * MAIN thread mode keeps the request setup and the later title update on the UI thread,
     * whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refresh: VideoSupport){
        // A banner page has no diary to reload.
        if (observation != null) loadDetail(true)
    }
}
