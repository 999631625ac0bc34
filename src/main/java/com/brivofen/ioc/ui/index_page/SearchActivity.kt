/*
 * Builds a search screen: a title bar holding a search field, plus history and recommended tag
 * groups loaded from the server. onCreate wires the field and the title bar first, then requests
 * the tags. The reply fills both groups, and tapping a tag or the right text opens
 * ClassificationItemActivity with the chosen words under the searchName extra. Typing feeds an Rx
 * stream that only logs non-blank text after a half-second pause. Clearing history sends a request
 * and, on success, loads the tags again so both groups are rebuilt from the new reply.
 */
package com.brivofen.ioc.ui.index_page

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.util.LogUtil
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers as SchedulerProvider
import app.schema.text.StringTextAdapter
import com.brivofen.ioc.R
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.ui.classification.ClassificationItemActivity
import com.brivofen.ioc.ui.classification.HistoryListItem
import com.brivofen.ioc.ui.classification.RecommendListItem
import com.brivofen.ioc.ui.classification.SearchTags
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import kotlinx.android.synthetic.main.activity_search_reslut.*
import org.jetbrains.anko.internals.AnkoInternals
import java.util.concurrent.TimeUnit

class SearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_reslut)
        initView()
        loadSearchTags()
    }

    /**
     * Called from onCreate and again after history is cleared; each success rebuilds the history
     * and the recommend groups from that reply alone.
     */
    private fun loadSearchTags() {
        ApiClient
                .getInstance()
                .searchTags
                .c(SchedulerProvider.applySchedulers())
                .a(object : LoadingObserver<SearchTags>(this) {
                    override fun onSuccess(t: SearchTags) {
                        super.onSuccess(t)
                        showHistoryTags(t.historyList)
                        showRecommendTags(t.recommendList)
                    }
                })
    }

    private fun initView() {
        titlebar.centerSearchRightImageView.setImageResource(R.drawable.delete_search)
        titlebar.centerSearchEditText.hint = ""


        // logs the search text once typing pauses
        val disposable = Observable.create(ObservableOnSubscribe<CharSequence> { emitter ->
            titlebar.centerSearchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // This only toggles the clear icon. TextUtils.isEmpty treats null and ""
                    // alike, so text made only of spaces still shows the icon.
                    if (TextUtils.isEmpty(s)) {
                        titlebar.centerSearchRightImageView.visibility = View.GONE
                    } else {
                        titlebar.centerSearchRightImageView.visibility = View
                                .VISIBLE//输入内容时，叉号可见
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    emitter.onNext(s.toString())
                }
            })
        }).filter(Predicate<CharSequence> { !it.isBlank() })
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(Consumer<CharSequence> { t -> LogUtil.debug("ddd", t.toString()) })


        // The left button disposes the text stream and closes, the right text searches the current
        // text, and the search field's clear icon clears the field.
        titlebar.setListener { v, action, extra ->
            when (action) {
                CommonTitleBar.ACTION_LEFT_BUTTON -> {
                    disposable.dispose()
                    finish()
                }
                // Searches with whatever the field holds at that moment, even if it is empty or
                // blank; the debounced stream is not used here.
                CommonTitleBar.ACTION_RIGHT_TEXT -> AnkoInternals.internalStartActivity(this, ClassificationItemActivity::class.java, arrayOf("searchName" to titlebar.centerSearchEditText.text.toString()))
                CommonTitleBar.ACTION_SEARCH_DELETE -> titlebar.centerSearchEditText.setText("")
            }
        }
    }
    private fun showRecommendTags(list: List<RecommendListItem>?) {
        // An empty or missing list hides the whole recommend section, title included, and returns
        // before any adapter is set.
        if (list == null || list.isEmpty()) {
            rl_title.visibility = View.GONE
            return
        }
        rl_title.visibility = View.VISIBLE
        LogUtil.debug("ddd", "-----initRecommendTags-----")
        // A new adapter is attached on every reload, so tags from an earlier reply are not carried
        // over.
        val mRecommendAdapter: BaseTagAdapter<String, TextView> = StringTextAdapter(this)
        flowlayout_recommend.setAdapter(mRecommendAdapter)
        // position indexes the list captured here, which lines up with the adapter because the
        // tags are added in list order below.
        flowlayout_recommend.setOnTagClickListener { _, _, position ->
            AnkoInternals.internalStartActivity(this, ClassificationItemActivity::class.java, arrayOf("searchName" to list[position].name))
        }
        list.forEach {
            mRecommendAdapter.addTag(it.name)
        }
    }
    private fun showHistoryTags(list: List<HistoryListItem>?) {
        // Same handling as the recommend group: no history hides rl_delete, which holds the delete
        // control, and leaves the old adapter in place.
        if (list == null || list.isEmpty()) {
            rl_delete.visibility = View.GONE
            return
        }
        rl_delete.visibility = View.VISIBLE
        LogUtil.debug("ddd", "-----initHistryTag-----")
        val mHistoryAdapter: BaseTagAdapter<String, TextView> = StringTextAdapter(this)
        flowlayout_history.setAdapter(mHistoryAdapter)
        flowlayout_history.setOnTagClickListener { _, _, position ->
            AnkoInternals.internalStartActivity(this, ClassificationItemActivity::class.java, arrayOf("searchName" to list[position].searchWords))
        }
        list.forEach {
            mHistoryAdapter.addTag(it.searchWords)
        }
        // Setting the listener on each reload replaces the previous one; it returns at once while
        // the history group has no tags.
        stv_delete.getRightIconIV().setOnClickListener {
            if (flowlayout_history.adapter.count <= 0) {
                return@setOnClickListener

            }
            val dialog = f.p.a.a.a.a()
            dialog.z(supportFragmentManager)
            dialog.D("提示")
            dialog.y("确认删除?\n删除后不可回退！")
            dialog.v("取消")
            dialog.A("确定")
            dialog.x(true)
            dialog.C("BottomDialog")
            dialog.w { f.p.a.a.a.a.u() }
            // The clear request is sent from the listener handed over here. On success a toast is
            // shown and loadSearchTags runs again, so the history section is redrawn, or hidden if
            // the new history list is empty.
            dialog.B(View.OnClickListener {
                f.p.a.a.a.a.u()
                ApiClient.getInstance().clearHistorySearch()
                        .c(SchedulerProvider.applySchedulers())
                        .a(object : LoadingObserver<Any>(this@SearchActivity) {
                            override fun onSuccess(t: Any) {
                                super.onSuccess(t)
                                Toast.makeText(this@SearchActivity, "删除成功！", Toast.LENGTH_SHORT).show()
                                loadSearchTags()
                            }
                        })
            })
            dialog.E()
        }
    }
}
