/*
 * Shows one comment and its replies as a list built from the launching intent, and lets the user
 * like that comment and post a reply to it. onCreate sets the layout, paints the root view white
 * and calls initView, which fills the items list and gives each item class a row type on a
 * LastAdapterManager. The like button and the send button each make a request through ApiClient. A
 * like flips the comment in memory and refreshes the list; a sent reply clears the input and
 * closes the screen.
 */
package com.brivofen.ioc.ui.comment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.model.IndexDividerItem
import com.brivofen.ioc.model.TitleBean
import com.brivofen.ioc.ui.detail.model.CommentListItem
import com.brivofen.ioc.ui.detail.model.ReplyCommentDetailListItem
import com.brivofen.ioc.ui.index_page.ContentDetailParam
import com.github.nitrico.lastadapter.Type
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.ui.common.KeyboardUtils
import app.util.boolToSign
import app.util.formatRelativeTime
import app.util.loadCircleCrop
import app.databinding.AbstractReplyCommentBinding
import app.databinding.CommentListItemBinding
import app.ui.holder.LayoutProvider
import app.ui.action.first.ClickHandlerWithArg
import kotlinx.android.synthetic.main.activity_all_comment_reply.*

class AllCommentReplyActivity : BaseActivity() {
    // Mixed-type row list: each entry's class picks its layout through bindType, so the order of
    // adds in initView is the order on screen.
    private val items = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_comment_reply)
        // Runs after setContentView so that getChildAt(0) is the inflated layout; earlier, it
        // would find no child and nothing would turn white.
        val content = findViewById<View>(android.R.id.content) as? ViewGroup
        content?.getChildAt(0)?.setBackgroundColor(Color.WHITE)
        initView()
    }

    fun initView() {
        // Null when the extra is missing or is not a CommentListItem; then no list is built at
        // all.
        val item = intent.getSerializableExtra("COMMENT_LIST") as? CommentListItem
        titlebar.visibility = View.VISIBLE
        titlebar.leftImageButton.setOnClickListener { finish() }
        // Both gestures are off because the whole list comes from the intent and nothing is
        // fetched or paged.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)

        if (item != null) {
            items.run {
                add(IndexDividerItem(1))
                add(item)
                add(IndexDividerItem(3))
                add(TitleBean("回复", null, false))
                item.replyCommentDetailList?.forEach { add(it) }
            }
            // A null reply list counts as 0, so the title shows 0 rather than failing.
            titlebar.centerTextView.text = "${item.replyCommentDetailList?.size ?: 0}条回复"
            val lastAdapterManager = LastAdapterManager(rlv_list)

            val commentType = Type<CommentListItemBinding>(R.layout.comment_item)
            // onBind runs each time a comment row is bound, so likeHandler and the click listeners
            // are rebuilt and capture that row's holder and comment.
            commentType.onBind { holder ->
                holder.binding.viewLine.visibility = View.GONE
                holder.binding.llReply.visibility = View.GONE
                val comment = holder.binding.item!!
                if (!TextUtils.isEmpty(comment.headImgUrl)) {
                    holder.binding.stvHeaderInfo.leftIconIV.loadCircleCrop(comment.headImgUrl ?: "")
                }
                holder.binding.stvHeaderInfo.O(comment.nickname)
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so colorNumber must be a valid color string.
                holder.binding.stvHeaderInfo.P(Color.parseColor(comment.colorNumber))
                holder.binding.stvHeaderInfo.N(formatRelativeTime(comment.createTime))
                holder.binding.stvHeaderInfo.V(comment.likeNum.toString())
                holder.binding.stvHeaderInfo.I(comment.totalReplyNum.toString())
                holder.binding.stvHeaderInfo.rightTextView.isSelected = comment.isLike

                // Toggles the like state of this comment on the server, then updates the row
                fun likeHandler() {
                    val param = ContentDetailParam(
                        commentId = comment.commentId,
                        contentId = item.contentId,
                        topicType = comment.likeTopicType
                    )
                    val message: String
                    // The status sent is the opposite of the current state: 0 when already liked,
                    // 1 otherwise. The toast text is chosen in the same branch, so it always
                    // matches the request.
                    if (comment.isLike) {
                        param.status = 0
                        message = "取消成功！"
                    } else {
                        param.status = 1
                        message = "点赞成功！"
                    }
                    ApiClient.getApiService().makeThumbsUp(
                        param
                    ).c(RxSchedulers.applySchedulers())
                        .a(object : LoadingObserver<Any>(this@AllCommentReplyActivity) {
                            override fun onNext(t: Any) {
                                super.onNext(t)
                                Toast.makeText(this@AllCommentReplyActivity, message, Toast.LENGTH_SHORT).show()
                                // Local state changes only after the server answers. isLike is
                                // flipped before the count update, so boolToSign receives the new
                                // state, not the old one.
                                comment.isLike = !comment.isLike
                                holder.binding.stvHeaderInfo.rightTextView.isSelected = comment.isLike
                                comment.likeNum += boolToSign(comment.isLike)
                                // Without this, the row's like count text would keep its old value
                                // until the row is bound again.
                                lastAdapterManager.refresh()
                            }
                        })
                }
                holder.binding.stvHeaderInfo.rightTextView.setOnClickListener { likeHandler() }

                // One lambda serves both the header and the text. It only focuses the input and
                // opens the keyboard. The reply is still sent for the screen's comment, not for
                // the tapped row.
                val replyClick: (View) -> Unit = {
                    et_comment.requestFocus()
                    KeyboardUtils.showKeyboard(et_comment, this@AllCommentReplyActivity)
                }
                holder.binding.stvHeaderInfo.setOnClickListener(ClickHandlerWithArg(replyClick))
                holder.binding.contentText.setOnClickListener(ClickHandlerWithArg(replyClick))
            }
            lastAdapterManager.bindType(CommentListItem::class.java, commentType)

            val replyType = Type<AbstractReplyCommentBinding>(R.layout.reply_item)
            replyType.onBind { holder ->
                val reply = holder.binding.item!!
                if (!TextUtils.isEmpty(reply.headImgUrl))
                    holder.binding.stvHeaderInfo.leftIconIV.loadCircleCrop(reply.headImgUrl)
                holder.binding.stvHeaderInfo.O(reply.nickname)
                holder.binding.stvHeaderInfo.N(formatRelativeTime(reply.createTime))
            }
            lastAdapterManager.bindType(ReplyCommentDetailListItem::class.java, replyType)
            lastAdapterManager.bindType(IndexDividerItem::class.java, Type<ViewDataBinding>(R.layout.index_item_divider))
            lastAdapterManager.bindType(TitleBean::class.java, LayoutProvider.layoutSpec())
            // Called after every bindType, so each class in items already has a layout when rows
            // are created.
            lastAdapterManager.submitItems(items)
        }

        // Built once and reused across taps; only content is overwritten on each send.
        val param = ContentDetailParam(
            commentId = item!!.commentId,
            contentId = item.contentId,
            topicType = item.commentTopicType
        )
        et_comment.setHint("请输入回复")
        tv_comment.setText("回复")
        tv_comment.setOnClickListener {
            param.content = et_comment.text.toString()
            // Empty input stops here with a toast, and no request is made.
            if (TextUtils.isEmpty(param.content)) {
                Toast.makeText(this@AllCommentReplyActivity, "请输入回复！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            ApiClient.getApiService().makeComment(param)
                .c(RxSchedulers.applySchedulers())
                .a(object : LoadingObserver<Any>(this) {
                    override fun onNext(t: Any) {
                        super.onNext(t)
                        Toast.makeText(this@AllCommentReplyActivity, "回复成功！", Toast.LENGTH_SHORT)
                            .show()
                        et_comment.setText("")
                        KeyboardUtils.hideKeyboard(et_comment, this@AllCommentReplyActivity)
                        // Closing the screen after a success means the reply list here is never
                        // refreshed to show the new reply.
                        finish()
                    }
                })
        }
    }
}
