/*
 * Shows a paged list of comments for one content item, and lets the user post a comment and like
 * or unlike each one. onCreate reads a ContentDetailParam from the intent and then wires the views
 * in initView. Each page number from RefreshPager's stream goes to loadComments, which writes it
 * into the shared contentParam and subscribes a CommentLoadCallback. That callback rebuilds or
 * extends commentItems and hands the list to LastAdapterManager. The refreshOnResume flag links
 * the callback, the reply-screen click and onResume.
 */
package com.brivofen.ioc.ui.comment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentListItemBinding
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.ui.action.first.ClickHandler
import app.ui.common.RefreshPager
import app.util.boolToSign
import app.util.formatRelativeTime
import app.util.loadCircleCrop
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.model.IndexDividerItem
import com.brivofen.ioc.ui.detail.model.CommentListItem
import com.brivofen.ioc.ui.detail.model.ContentStatusModel
import com.brivofen.ioc.ui.index_page.ContentDetailParam
import com.github.nitrico.lastadapter.Type
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xuexiang.xui.widget.edittext.ClearEditText
import org.jetbrains.anko.internals.AnkoInternals

class AllCommentActivity : BaseActivity() {

    /**
     * Null until initView creates it, so the callback reaches it only through safe calls.
     */
    private var refreshHelper: RefreshPager? = null
    /**
     * Holds CommentListItem and IndexDividerItem entries together. Page 0 starts with one divider,
     * and each comment is followed by an IndexDividerItem(2). A first page of 3 comments therefore
     * holds 1 + 3×2 = 7 entries.
     */
    private val commentItems = ArrayList<Any>()
    private var adapterManager: LastAdapterManager? = null
    private var refreshOnResume = false
    /**
     * One request object serves both paging and posting. Its pageNumber and content fields are
     * overwritten in place.
     */
    private var contentParam: ContentDetailParam? = null

    /**
     * pageIndex is captured when the request is made, so the response knows whether to replace the
     * list (0) or append to it.
     */
    class CommentLoadCallback(
        activity: BaseActivity,
        private val host: AllCommentActivity,
        private val pageIndex: Int
    ) : LoadingObserver<ContentStatusModel>(activity) {

        /**
         * After the base handling, the pager is reset so a failed page does not leave it waiting.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            host.refreshHelper?.reset()
        }

        override fun onNext(t: ContentStatusModel) {
            super.onNext(t)
            // A first-page load replaces the list and updates the title count. It also clears
            // refreshOnResume, so the next resume does not reload again.
            if (pageIndex == 0) {
                host.commentItems.clear()
                host.findViewById<CommonTitleBar>(R.id.titlebar).centerTextView.text = "共${t.totalCommentNum}条"
                host.commentItems.add(IndexDividerItem())
                host.refreshOnResume = false
            }
            // A null commentList counts as 0 items.
            host.refreshHelper?.onPageLoaded(t.commentList?.size ?: 0)
            t.commentList?.forEach {
                host.commentItems.add(it)
                host.commentItems.add(IndexDividerItem(2))
            }
            // Every call submits the whole accumulated list, not just the new page.
            host.adapterManager?.submitItems(host.commentItems)
        }
    }

    /**
     * With the default of 0 it reloads the first page. If the intent extra was missing or of
     * another type, contentParam is null and no request is sent.
     */
    private fun loadComments(pageNumber: Int = 0) {
        contentParam?.pageNumber = pageNumber
        contentParam?.let {
            ApiClient.getApiService().getCommentAllList(it)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(CommentLoadCallback(this, this, pageNumber))
        }
    }

    fun initView() {
        findViewById<CommonTitleBar>(R.id.titlebar).centerTextView.text = "评论"
        findViewById<CommonTitleBar>(R.id.titlebar).visibility = View.VISIBLE
        findViewById<CommonTitleBar>(R.id.titlebar).leftImageButton.setOnClickListener { finish() }

        findViewById<TextView>(R.id.tv_comment).setOnClickListener {
            // The post reuses contentParam, so it also carries the last pageNumber and pageSize.
            // The text is stored before the empty check.
            contentParam!!.content = findViewById<ClearEditText>(R.id.et_comment).text.toString()
            if (TextUtils.isEmpty(contentParam!!.content)) {
                Toast.makeText(this, "请输入评论！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            ApiClient.getApiService().makeComment(contentParam!!)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : LoadingObserver<Any>(this) {
                    override fun onNext(t: Any) {
                        super.onNext(t)
                        Toast.makeText(this@AllCommentActivity, "评论成功！", Toast.LENGTH_SHORT).show()
                        findViewById<ClearEditText>(R.id.et_comment).setText("")
                        // Reloading page 0 shows the new comment and refreshes the count in the
                        // title.
                        loadComments()
                    }
                })
        }

        refreshHelper = RefreshPager(findViewById<SmartRefreshLayout>(R.id.refreshLayout))
        // each page requested by refresh / load-more triggers a load
        compositeDisposable.add(refreshHelper!!.createPageStream().subscribe { loadComments(it) })
        adapterManager = LastAdapterManager(findViewById<RecyclerView>(R.id.rlv_list))
        val commentType = Type<CommentListItemBinding>(R.layout.comment_item)
        commentType.onBind { holder ->
            holder.binding.viewLine.visibility = View.GONE
            // The adapter sets item before onBind runs. Each bind then overwrites its contentId
            // with this screen's contentId.
            val item = holder.binding.item!!
            item.contentId = contentParam?.contentId
            // The avatar is loaded only for a non-empty URL.
            if (!TextUtils.isEmpty(item.headImgUrl)) {
                holder.binding.stvHeaderInfo.leftIconIV.loadCircleCrop(item.headImgUrl ?: "")
            }
            holder.binding.stvHeaderInfo.O(item.nickname)
            holder.binding.stvHeaderInfo.P(Color.parseColor(item.colorNumber))
            holder.binding.stvHeaderInfo.N(formatRelativeTime(item.createTime))
            holder.binding.stvHeaderInfo.V(item.likeNum.toString())
            holder.binding.stvHeaderInfo.I(item.totalReplyNum.toString())
            // The like button's selected state mirrors isLike at bind time.
            holder.binding.stvHeaderInfo.rightTextView.isSelected = item.isLike
            holder.binding.stvHeaderInfo.rightTextView.setOnClickListener {
                // A fresh request is built on each click. Status 0 cancels an existing like and 1
                // adds one, and the toast text is chosen to match before sending.
                val param = ContentDetailParam(
                    contentId = contentParam?.contentId, commentId = item.commentId,
                    topicType = item.likeTopicType
                )
                val text = if (item.isLike) {
                    param.status = 0
                    "取消成功！"
                } else {
                    param.status = 1
                    "点赞成功！"
                }
                ApiClient.getApiService().makeThumbsUp(param)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(object : LoadingObserver<Any>(this@AllCommentActivity) {
                        override fun onNext(t: Any) {
                            super.onNext(t)
                            Toast.makeText(this@AllCommentActivity, text, Toast.LENGTH_SHORT).show()
                            // Local like state and count change only after the server accepts.
                            // likeNum is adjusted by boolToSign of the new state, and then the
                            // list is redrawn.
                            item.isLike = !item.isLike
                            holder.binding.stvHeaderInfo.rightTextView.isSelected = item.isLike
                            item.likeNum += boolToSign(item.isLike)
                            adapterManager?.refresh()
                        }
                    })
            }
            // Opening the reply screen sets refreshOnResume, so onResume reloads page 0 when the
            // user returns.
            val commentDetail: (View) -> Unit = {
                AnkoInternals.internalStartActivity(
                    this@AllCommentActivity, AllCommentReplyActivity::class.java,
                    arrayOf<Pair<String, Any?>>("COMMENT_LIST" to item)
                )
                refreshOnResume = true
            }
            // The header, the reply count and the content text all share the same open-replies
            // action.
            holder.binding.stvHeaderInfo.setOnClickListener(ClickHandler(commentDetail))
            holder.binding.replyCountText.setOnClickListener(ClickHandler(commentDetail))
            holder.binding.contentText.setOnClickListener(ClickHandler(commentDetail))
        }
        // Both classes placed into commentItems need a bound type, or the adapter cannot render
        // them.
        adapterManager!!.bindType(CommentListItem::class.java, commentType)
        adapterManager!!.bindType(IndexDividerItem::class.java, Type<ViewDataBinding>(2131558510))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because initView looks views up by id.
        setContentView(R.layout.all_comment_activity)
        contentParam = intent.getSerializableExtra("CONTENT_PARAM_MODEL") as? ContentDetailParam
        // The page size is fixed before any load uses contentParam.
        contentParam?.pageSize = 20
        initView()
    }

    override fun onResume() {
        super.onResume()
        // The flag starts false, so a plain resume does not reload. It is true only after leaving
        // for the reply screen, and it is cleared again by the next page-0 response.
        if (refreshOnResume) {
            loadComments()
        }
    }
}
