/*
 * Shows the detail page of one video post as a list of rows: an icon row, the author row with
 * follow, like and share actions, a divider, a comment-count title and the comments. onCreate
 * takes the post from the intent, or loads it by the AV_CODE extra, then builds contentParam for
 * post-level calls and commentParam for comment calls before initView binds the row layouts.
 * initView only registers bindings; rows appear once loadContentStatus fetches the post state and
 * submits the list. Follow and like toggles write a status into the shared param objects, call the
 * API and then flip the local model and refresh. Opening the comment screen sets needRefresh, so
 * onResume reloads the state once on return.
 */
package com.brivofen.ioc.ui.dynamic

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AuthorDetailAbstractBinding
import app.databinding.CommentListItemBinding
import app.databinding.TitleBeanBinding
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.ui.holder.LayoutProvider
import app.util.TimeFormatUtil
import app.util.loadCircleCrop
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.model.IndexDividerItem
import com.brivofen.ioc.model.TitleBean
import com.brivofen.ioc.model.Up
import com.brivofen.ioc.ui.comment.AllCommentActivity
import com.brivofen.ioc.ui.detail.ShareBottomSheetFragment
import com.brivofen.ioc.ui.detail.model.AuthorDetail
import com.brivofen.ioc.ui.detail.model.CommentListItem
import com.brivofen.ioc.ui.detail.model.ContentStatusModel
import com.brivofen.ioc.ui.index_page.ContentDetailParam
import com.brivofen.ioc.ui.index_page.IndexContentDetailsItem
import com.github.nitrico.lastadapter.Type
import org.jetbrains.anko.startActivity

open class DynamicDetailVideoPlayActivity : BaseActivity() {

    /**
     * Stays null until the intent extra or the detail request supplies it; initView runs only
     * after it is set.
     */
    var videoItem: IndexContentDetailsItem? = null
    var adapter: LastAdapterManager? = null
    /**
     * One mutable request object reused by the follow, post-like and status calls; each call
     * overwrites status or followedUserId before sending.
     */
    var contentParam: ContentDetailParam? = null
    /**
     * Carries the content id with the comment topic type; comment likes overwrite its commentId
     * and status on every click.
     */
    var commentParam: ContentDetailParam? = null
    /**
     * Set whenever the comment screen is opened, so the next onResume reloads the like, follow and
     * comment state.
     */
    var needRefresh = false
    /**
     * Reused backing list, cleared and refilled on every status load.
     */
    val items = arrayListOf<Any>()

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.base_slide_right_out_rtl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra or one of another type yields null through the safe cast, which selects
        // the network path below.
        videoItem = intent.getSerializableExtra("VIDEO_MODEL") as? IndexContentDetailsItem
        if (videoItem == null) {
            contentParam = ContentDetailParam(intent.getStringExtra("AV_CODE"))
            ApiClient.getApiService().getContentDetail(contentParam!!).compose(RxSchedulers.applySchedulers())
                .subscribe(object : LoadingObserver<IndexContentDetailsItem>(this) {
                    override fun onNext(t: IndexContentDetailsItem) {
                        super.onNext(t)
                        videoItem = t
                        // The detail request returns the author id, which the follow call later
                        // needs in contentParam.
                        contentParam!!.followedUserId = t.createUserId
                        commentParam = ContentDetailParam(
                            contentId = contentParam?.contentId,
                            topicType = t.commentTopicType
                        )
                        // Bindings are registered only after the request succeeds; if it fails,
                        // initView never runs on this path.
                        initView()
                    }
                })
        } else {
            // With a passed-in item, id and contentId both take the item's contentId, and likes
            // use its like topic type.
            contentParam = ContentDetailParam(
                id = videoItem!!.contentId,
                contentId = videoItem!!.contentId,
                topicType = videoItem!!.likeTopicType
            )
            commentParam = ContentDetailParam(
                contentId = contentParam?.contentId,
                topicType = videoItem!!.commentTopicType
            )
            initView()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after the reload, so a plain resume does not reload again.
        if (needRefresh) {
            loadContentStatus()
            needRefresh = false
        }
    }

    open fun initView() {
        // A single sheet instance is created here and shared by every author row bound later.
        val sheet = ShareBottomSheetFragment()
        adapter = LastAdapterManager(recyclerView)
        adapter!!.bindType(Up::class.java, Type<ViewDataBinding>(R.layout.icon_up_item))
        val authorType = Type<AuthorDetailAbstractBinding>(R.layout.video_info_item)
        // Each bind reads the AuthorDetail model, which loadContentStatus has already given a
        // shareDetail, so the !! accesses below rely on that step.
        authorType.onBind { holder ->
            val item = holder.binding.item!!
            // An empty avatar URL leaves the icon as it is instead of loading it.
            if (item.headImgUrl.isNotEmpty()) {
                holder.binding.stvAuthor.leftIconIV.loadCircleCrop(item.headImgUrl)
            }
            holder.binding.stvAuthor.O(item.nickname)
            holder.binding.stvAuthor.K("${item.fansNum}粉丝")
            holder.binding.stvAuthor.rightTextView.isSelected = item.isFollow
            // Giving the follow button the followView id routes its clicks into the follow branch
            // of the handler below.
            holder.binding.stvAuthor.rightTextView.id = R.id.followView
            holder.binding.tvCollect.visibility = View.GONE
            holder.binding.flShare.visibility = View.GONE
            holder.binding.tvShare1.visibility = View.VISIBLE
            // Reuse a click handler stored on the root view if there is one, otherwise build one for this item
            @Suppress("UNCHECKED_CAST")
            val click: (View) -> Unit = holder.binding.root.tag as? (View) -> Unit ?: { view: View ->
                when (view.id) {
                    R.id.commentCountView -> {
                        startActivity<AllCommentActivity>("CONTENT_PARAM_MODEL" to contentParam)
                        needRefresh = true
                    }

                    R.id.followView -> {
                        contentParam?.followedUserId = item.createUserId
                        // status 0 cancels and 1 sets; the toast text is chosen now from the state
                        // before the request.
                        val message = if (item.isFollow) {
                            contentParam!!.status = 0
                            "取消成功！"
                        } else {
                            contentParam!!.status = 1
                            "关注成功！"
                        }
                        ApiClient.getApiService()
                            .makeFollow(contentParam!!)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(object : LoadingObserver<Any>(this@DynamicDetailVideoPlayActivity) {
                                override fun onNext(t: Any) {
                                    super.onNext(t)
                                    Toast.makeText(this@DynamicDetailVideoPlayActivity, message, Toast.LENGTH_SHORT).show()
                                    // The local state flips only after the server call succeeds,
                                    // so a failed request leaves the row unchanged.
                                    item.isFollow = !item.isFollow
                                    holder.binding.stvAuthor.rightTextView.isSelected = item.isFollow
                                    // The counter moves with the new state: with 10 fans and a
                                    // fresh follow, isFollow becomes true and fansNum becomes 11;
                                    // unfollowing takes it back to 10.
                                    item.fansNum += likeDelta(item.isFollow)
                                    adapter?.refresh()
                                }
                            })
                    }

                    R.id.likeCountView -> {
                        // Both the like state and the counter live in shareDetail, so they stay
                        // null-asserted like the bind code.
                        val message = if (item.shareDetail!!.isLike) {
                            contentParam!!.status = 0
                            "取消成功！"
                        } else {
                            contentParam!!.status = 1
                            "点赞成功！"
                        }
                        ApiClient.getApiService()
                            .makeThumbsUp(contentParam!!)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(object : LoadingObserver<Any>(this@DynamicDetailVideoPlayActivity) {
                                override fun onNext(t: Any) {
                                    super.onNext(t)
                                    Toast.makeText(this@DynamicDetailVideoPlayActivity, message, Toast.LENGTH_SHORT).show()
                                    item.shareDetail!!.isLike = !item.shareDetail!!.isLike
                                    holder.binding.tvLike.isSelected = item.shareDetail!!.isLike
                                    // After an unlike, isLike is false and likeDelta gives -1, so
                                    // a likeNum of 5 drops to 4.
                                    item.shareDetail!!.likeNum += likeDelta(item.shareDetail!!.isLike)
                                    adapter?.refresh()
                                }
                            })
                    }

                    R.id.fansView -> {
                        // Shares by content id with the fixed type 2, reusing the sheet built at
                        // the start of initView.
                        sheet.showWithData(
                            supportFragmentManager,
                            this@DynamicDetailVideoPlayActivity,
                            "DetailActivity",
                            hashMapOf("contentId" to videoItem!!.contentId.toString(), "type" to "2")
                        )
                    }
                }
            }
            // Selection states are reset on every bind, so a recycled holder does not keep the
            // states of an earlier item.
            holder.binding.tvCollect.isSelected = item.shareDetail!!.isFavor
            holder.binding.tvLike.isSelected = item.shareDetail!!.isLike
            holder.binding.tvShare1.isSelected = false
            holder.binding.tvComment.isSelected = false
            // Which branch a click takes depends only on the clicked view's id, not on which
            // button's listener fired.
            holder.binding.stvAuthor.rightTextView.setOnClickListener(click)

            holder.binding.tvShare1.setOnClickListener(click)
            holder.binding.tvCollect.setOnClickListener(click)
            holder.binding.tvLike.setOnClickListener(click)
            holder.binding.tvComment.setOnClickListener(click)
        }
        adapter!!.bindType(AuthorDetail::class.java, authorType)

        adapter!!.bindType(IndexDividerItem::class.java, Type<ViewDataBinding>(R.layout.index_item_divider))
        val commentType = Type<CommentListItemBinding>(R.layout.comment_item)
        commentType.onBind { holder ->
            val item = holder.binding.item!!
            // orEmpty passes an empty string instead of null when the comment has no avatar URL.
            holder.binding.stvHeaderInfo.leftIconIV.loadCircleCrop(item.headImgUrl.orEmpty())
            holder.binding.stvHeaderInfo.O(item.nickname)
            holder.binding.stvHeaderInfo.N(TimeFormatUtil.formatRelativeTime(item.createTime))
            holder.binding.stvHeaderInfo.V(item.likeNum.toString())
            holder.binding.stvHeaderInfo.I(item.totalReplyNum.toString())
            holder.binding.stvHeaderInfo.rightTextView.isSelected = item.isLike
            holder.binding.stvHeaderInfo.rightTextView.setOnClickListener {
                // commentParam is shared, so the clicked comment's id is written into it right
                // before the request.
                commentParam!!.commentId = item.commentId
                val message = if (item.isLike) {
                    commentParam!!.status = 0
                    "取消成功！"
                } else {
                    commentParam!!.status = 1
                    "点赞成功！"
                }
                ApiClient.getApiService()
                    .makeThumbsUp(commentParam!!)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(object : LoadingObserver<Any>(this@DynamicDetailVideoPlayActivity) {
                        override fun onNext(t: Any) {
                            super.onNext(t)
                            Toast.makeText(this@DynamicDetailVideoPlayActivity, message, Toast.LENGTH_SHORT).show()
                            item.isLike = !item.isLike
                            holder.binding.stvHeaderInfo.rightTextView.isSelected = item.isLike
                            // Same +1/-1 rule as the post counter, applied to this comment's
                            // likeNum after the flip.
                            item.likeNum += likeDelta(item.isLike)
                            adapter?.refresh()
                        }
                    })
            }
            // Opens all comments through commentParam, not contentParam, and marks the page for a
            // reload on return.
            holder.binding.stvHeaderInfo.centerTextView.setOnClickListener {
                startActivity<AllCommentActivity>("CONTENT_PARAM_MODEL" to commentParam)
                needRefresh = true
            }
        }
        adapter!!.bindType(CommentListItem::class.java, commentType)
        val titleType: Type<TitleBeanBinding> = LayoutProvider.layoutSpec()
        titleType.onBind { holder ->
            holder.binding.titleText.setOnClickListener {
                startActivity<AllCommentActivity>("CONTENT_PARAM_MODEL" to commentParam)
                needRefresh = true
            }
        }
        adapter!!.bindType(TitleBean::class.java, titleType)
    }

    /** The page of the dynamic has loaded: its like, follow and comment state follow. */
    fun onPageLoadFinished() = loadContentStatus()

    /**
     * Needs contentParam and commentParam to be set already; both are force-unwrapped here.
     */
    fun loadContentStatus() {
        ApiClient.getApiService().getDynamicStatus(contentParam!!).compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingObserver<ContentStatusModel>(this) {
                override fun onNext(t: ContentStatusModel) {
                    super.onNext(t)
                    // The server's topic types replace the ones taken from the intent or the
                    // detail request, so later like and comment calls use the fresh values.
                    contentParam!!.topicType = t.likeTopicType
                    commentParam!!.topicType = t.commentTopicType
                    items.clear()
                    items.add(Up())
                    // Copies the share state onto the author model, which the author row binding
                    // dereferences with !!.
                    t.authorDetail?.shareDetail = t.shareDetail
                    // Without an author detail the author row is omitted and the list goes
                    // straight from the icon row to the divider.
                    t.authorDetail?.let { items.add(it) }
                    items.add(IndexDividerItem())
                    // The title shows the comment count, or 0 when no share detail came back.
                    items.add(TitleBean("评论", "共${t.shareDetail?.commentNum ?: 0}条"))
                    t.commentList?.let { items.addAll(it) }
                    adapter!!.submitItems(items)
                }
            })
    }

    // Change applied to a like or fan counter after a toggle
    private fun likeDelta(isLike: Boolean): Int {
        // Maps the state after a toggle to a counter step: true gives +1 and false gives -1.
        return if (isLike) 1 else -1
    }

    /**
     * Created on first lookup; it maps a view id to its looked-up view.
     */
    private var viewCache: HashMap<Int, View?>? = null

    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A stored null counts as a miss, so ids that were not found are looked up again on each
        // call.
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * Resolves through the cache each time and throws if the layout has no RecyclerView with this
     * id.
     */
    private val recyclerView
        get() = findViewCached(R.id.recyclerView) as RecyclerView
}
