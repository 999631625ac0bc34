/*
 * Shows either an overview of the newest message in each category or a paged list for one
 * category, chosen by the ACT_TYPE intent extra (default -1 for the overview). onCreate inflates
 * the layout and calls initView, which sets up the title bar, the refresh behaviour and the
 * adapter row types. It then either loads the overview or lets a RefreshPager drive loadMessages
 * page by page. Both loaders rebuild the shared items list and hand it whole to the adapter
 * manager. Tapping an overview row opens a category list, and tapping a list row opens the related
 * content detail.
 */
package com.brivofen.ioc.ui.message

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.CommentItemBinding
import app.databinding.MsgItemBinding
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.util.loadCircleCrop
import app.util.loadImage
import app.util.TimeFormatUtil
import app.util.setGone
import app.util.setVisible
import app.ui.common.RefreshPager
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.model.IndexDividerItem
import com.brivofen.ioc.ui.detail.ArticleDetailActivity
import com.brivofen.ioc.ui.detail.PlayDetailActivity
import com.brivofen.ioc.ui.dynamic.DynamicDetailArticleActivity
import com.brivofen.ioc.ui.index_page.IndexContentDetailsItem
import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.layout_rlv.*
import org.jetbrains.anko.internals.AnkoInternals

class MessageCenterActivity : BaseActivity() {
    /**
     * Created only in list mode (actType != -1), so it stays null on the overview screen.
     */
    private var pager: RefreshPager? = null
    /**
     * Rows for the adapter, mixing dividers, CommentNewMsg and MsgListItem entries; both loaders
     * change it and resubmit it whole.
     */
    private val items = arrayListOf<Any>()
    /**
     * Request body reused for every page: its type is fixed in initView, and lastId carries the
     * cursor from one page to the next.
     */
    private val listParam = MessageListParam()
    private lateinit var mLastAdapterManager: LastAdapterManager
    // -1: message overview, otherwise the message category to list
    private var actType = -1

    /**
     * Fetches the newest message of each category and lays out the overview as divider 1, system
     * row, divider 2, like row, comment row.
     */
    private fun loadNewest() {
        ApiClient
            .apiService
            .getNewestMsg()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object :
                LoadingObserver<NewestMsg>(this@MessageCenterActivity) {
                override fun onNext(t: NewestMsg) {
                    super.onNext(t)
                    refreshLayout.finishRefresh()
                    // loadNewest is only started in overview mode, so the list is rebuilt from
                    // scratch on each refresh.
                    if (actType == -1) {
                        items.clear()
                    }
                    // The type is set here on the server objects. The row binding uses it to pick
                    // the icon and the screen a tap opens, so 0, 1 and 2 must match those
                    // branches.
                    t.sysNewMsg.type = 0
                    t.likeNewMsg.type = 1
                    t.commentNewMsg.type = 2
                    items.add(IndexDividerItem(1))
                    items.add(t.sysNewMsg)

                    items.add(IndexDividerItem(2))
                    items.add(t.likeNewMsg)
                    items.add(t.commentNewMsg)

                    mLastAdapterManager.submitItems(items)
                }

                // Stops the refresh animation so that a failed pull does not leave the spinner
                // running.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    refreshLayout.finishRefresh()
                }
            })
    }

    /**
     * Fetches one page of messages for listParam.type, starting after listParam.lastId. Page 0
     * replaces the rows and later pages append to them.
     */
    fun loadMessages(page: Int) {
        ApiClient
            .apiService
            .getMsgList(listParam)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object :
                LoadingObserver<MessageItemModel>(this@MessageCenterActivity) {
                override fun onNext(t: MessageItemModel) {
                    super.onNext(t)
                    if (page == 0) {
                        items.clear()
                    }
                    val list = t.msgList
                    if (list?.isNotEmpty() == true) {
                        // The last msgId becomes the cursor for the next page; an empty or null
                        // list leaves the old cursor in place.
                        listParam.lastId = list.last().msgId
                    }
                    list?.forEach { bean ->
                        items.add(IndexDividerItem(2))
                        items.add(bean)
                    }
                    // The page size is reported to the pager only when the server sent a list; a
                    // null list reports nothing.
                    if (list != null) {
                        pager?.onPageLoaded(list.size)
                    }
                    if (items.isEmpty()) {
                        tv_empty.setVisible()
                    } else {
                        tv_empty.setGone()
                    }
                    mLastAdapterManager.submitItems(items)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    refreshLayout.finishRefresh()
                }
            })
    }

    fun initView() {
        // -1, or a missing extra, selects the overview; 0, 1 or 2 selects the list for a single
        // category.
        actType = intent.getIntExtra("ACT_TYPE", -1)
        titlebar.visibility = View.VISIBLE
        titlebar.leftImageButton.setOnClickListener {
            finish()
        }
        ctb_comment.visibility = View.GONE
        if (actType == -1) {
            refreshLayout.setOnRefreshListener {
                loadNewest()
            }
        } else {
            pager = RefreshPager(refreshLayout)
            listParam.type = actType
            // Each page number the pager emits triggers a request, and the subscription is kept in
            // mDisposables.
            mDisposables.add(pager!!.createPageStream()
                .subscribe { page ->
                    if (page == 0) {
                        // Clearing the cursor makes page 0 fetch from the start, as happens on
                        // pull-to-refresh.
                        listParam.lastId = null
                    }
                    loadMessages(page)
                })
        }

        val manager = LastAdapterManager(rlv_list)
        val commentType = Type<CommentItemBinding>(R.layout.message_item)
        commentType.onBind { holder ->
            val item = holder.binding.commentMsg!!
            // Null content falls back to a placeholder text.
            holder.binding.superTextView.N(item.content
                ?: "暂无消息")
            holder.binding.superTextView.L(when (item.type) {
                1 -> R.drawable.ic_like
                0 -> R.drawable.ic_sys_msg
                else -> R.drawable.ic_comment
            })
            holder.binding.superTextView.setOnClickListener {
                // Type 0 has its own screen. Types 1 and 2 relaunch this activity with ACT_TYPE
                // set, which puts it in list mode; type 2, for example, gives the title 回复我的 and
                // requests with listParam.type 2.
                if (item.type == 0) {
                    AnkoInternals.internalStartActivity(this@MessageCenterActivity, SysMessageCenterActivity::class.java,
                        arrayOf("ACT_TYPE" to item.type))
                } else {
                    AnkoInternals.internalStartActivity(this@MessageCenterActivity, MessageCenterActivity::class.java,
                        arrayOf("ACT_TYPE" to item.type))
                }
            }
        }
        manager.bindType(CommentNewMsg::class.java, commentType)
        manager.bindType(IndexDividerItem::class.java, Type<ViewDataBinding>(R.layout.index_item_divider))
        val msgType = Type<MsgItemBinding>(R.layout.messager_detail_item)
        msgType.onBind { holder ->
            val item = holder.binding.msgItem!!
            holder.binding.superTextView.leftIconIV.loadCircleCrop(item.headImgUrl)
            holder.binding.superTextView.O(item.nickname)
            holder.binding.superTextView.N(TimeFormatUtil.formatRelativeTime(item.sendTime))

            holder.binding.superTextView.rightIconIV.loadImage(item.resourceUrl)
            // Every list except the likes list (actType 1) hides the center text, keeping its
            // space through INVISIBLE, and shows msgText instead.
            if (actType != 1) {
                holder.binding.superTextView.centerTextView.visibility =
                    View.INVISIBLE
                holder.binding.msgText.visibility =
                    View.VISIBLE
            }
            holder.binding.superTextView.setOnClickListener {
                val model =
                    IndexContentDetailsItem(contentId = item.topicId, title = item.title,
                        topicType = item.topicType, mediaType = item.mediaType, url = item.url)
                // topicType 1 opens play/article detail by media type, 2 opens dynamic detail
                when {
                    model.topicType == 1 -> {
                        if (model.mediaType == 1) {
                            AnkoInternals.internalStartActivity(this@MessageCenterActivity, PlayDetailActivity::class.java,
                                arrayOf("VIDEO_MODEL" to model))
                        } else {
                            AnkoInternals.internalStartActivity(this@MessageCenterActivity, ArticleDetailActivity::class.java,
                                arrayOf("VIDEO_MODEL" to model))
                        }
                    }
                    // Any other topicType matches no branch, so the tap does nothing.
                    model.topicType == 2 -> {
                        AnkoInternals.internalStartActivity(this@MessageCenterActivity, DynamicDetailArticleActivity::class.java,
                            arrayOf("VIDEO_MODEL" to model))
                    }
                }
            }
        }
        manager.bindType(MsgListItem::class.java, msgType)
        // Assigned before the first loadNewest below, because that call's callback submits through
        // this lateinit field.
        mLastAdapterManager = manager

        if (actType == -1) {
            titlebar.centerTextView.text = "消息"
            // The overview is a fixed set of rows, so only pull-to-refresh is enabled.
            refreshLayout.setEnableLoadMore(false)
            loadNewest()
        } else {
            // Any actType other than 0 or 1 gets the replies title.
            titlebar.centerTextView.text = when (actType) {
                0 -> "系统消息"
                1 -> "收到的赞"
                else -> "回复我的"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_rlv)
        initView()
    }
}
