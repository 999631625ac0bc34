/*
 * Shows a paged list of system messages. RefreshPager emits page numbers, and each one calls
 * loadMessages, which sends listParam with the message type from the ACT_TYPE extra and a lastId
 * cursor. Results build up in dataList with a divider before each message, and the whole list is
 * resubmitted to the adapter. initView looks up views from the layout, so onCreate sets the
 * content view first.
 */
package com.brivofen.ioc.ui.message

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.model.IndexDividerItem
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.util.setGone
import app.util.setVisible
import app.ui.common.RefreshPager
import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.activity_sysmessage_center.*

class SysMessageCenterActivity : BaseActivity() {

    private var refreshHelper: RefreshPager? = null
    private val dataList = ArrayList<Any>()
    // Request parameters shared by every page; lastId is the paging cursor.
    private val listParam = MessageListParam()
    private var actType: Int = -1
    private lateinit var lastAdapterManager: LastAdapterManager

    fun initView() {
        // Defaults to -1 when the intent has no ACT_TYPE extra.
        actType = intent.getIntExtra("ACT_TYPE", -1)
        titlebar.visibility = View.VISIBLE
        titlebar.leftImageButton.setOnClickListener {
            finish()
        }
        ctb_comment.visibility = View.GONE
        titlebar.centerTextView.text = "系统消息"
        refreshHelper = RefreshPager(refreshLayout)
        listParam.type = actType
        mDisposables.add(refreshHelper!!.createPageStream().subscribe {
            // Page 0 is a fresh load, so the cursor is cleared and the request starts from the
            // beginning.
            if (0 == it) {
                listParam.lastId = null
            }
            loadMessages(it)
        })
        val manager = LastAdapterManager(rlv_list)
        manager.bindType(IndexDividerItem::class.java, Type<ViewDataBinding>(R.layout.index_item_divider))
        manager.bindType(MsgListItem::class.java, Type<ViewDataBinding>(R.layout.sys_msg_item))
        lastAdapterManager = manager

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sysmessage_center)
        initView()
    }

    fun loadMessages(page: Int) {
        ApiClient.getInstance().getSysMessageList(listParam)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingObserver<MessageItemModel>(this) {
                override fun onSuccess(t: MessageItemModel) {
                    super.onSuccess(t)
                    // A first page replaces the list, and later pages append to it.
                    if (page == 0) {
                        dataList.clear()
                    }
                    t.msgList?.apply {
                        if (!isEmpty()) {
                            // The last message's msgId becomes the cursor for the next request,
                            // and an empty page leaves the cursor unchanged.
                            listParam.lastId = last().msgId
                        }
                        forEach {
                            dataList.add(IndexDividerItem(2))
                            dataList.add(it)
                        }
                        // Reports the message count, not the size of dataList: 3 messages add 6
                        // entries but report 3.
                        refreshHelper?.onPageLoaded(this.size)

                    }
                    // Checks the accumulated list, so an empty later page keeps earlier rows on
                    // screen.
                    if (dataList.isEmpty()) {
                        tv_empty.setVisible()
                    } else {
                        tv_empty.setGone()
                    }
                    lastAdapterManager.submitItems(dataList)
                }

                // Only stops the refresh indicator; dataList and the cursor are left unchanged.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    refreshLayout.finishRefresh()
                }
            })
    }
}
