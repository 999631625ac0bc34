/*
 * Lets the user report a piece of content by ticking reasons from a server-supplied list. onCreate
 * sets the layout and wires the submit button through initView, then fetches the reasons. It marks
 * the first reason as a free-text "other" option and adds all of them to the shared items list,
 * which a LastAdapterManager renders. Each row toggle writes back into that same list. Submit
 * reads those selections, builds a TipOffSubmitModel and posts it, closing the screen after a
 * successful response.
 */
package com.brivofen.ioc.ui.detail

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.ObservableField
import app.databinding.TiOffItemBaseBinding
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.ui.detail.model.TiOffItem
import com.brivofen.ioc.ui.detail.model.TipOffSubmitModel
import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.ac_tip_off.*

/**
 * 举报
 */
class TipOffActivity : BaseActivity() {

    /**
     * 举报项
     */
    private val items = arrayListOf<TiOffItem>()

    /**
     * 初始化view
     */
    fun initView() {
        // Falls back to 0 when no CONTENT_ID extra is passed; it is read once and captured by the
        // click listener.
        val id = intent.getLongExtra("CONTENT_ID", 0)
        tv_submit.setOnClickListener {
            val model = TipOffSubmitModel()
            model.contentId = id
            val sb = StringBuilder()
            // Ticked plain reasons go into a comma list of ids, while a ticked "other" row
            // supplies reasonString instead; if that text is blank, the whole submit stops with a
            // toast and nothing is sent.
            items.filter { it.isSelect }.forEach {
                if (it.isOther) {
                    val otherReasonText = it.otherReasonText?.get()
                    if (otherReasonText.isNullOrEmpty()) {
                        Toast.makeText(this, "请输入其他原因！", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    // The !! cannot fail here, because the null-or-empty case has already
                    // returned.
                    model.reasonString = otherReasonText!!
                } else {
                    sb.append("${it.id}").append(",")
                }
            }
            // Strips the trailing separator, e.g. ids 3 and 7 give "3,7," and then "3,7"; with no
            // plain reason ticked the result is an empty string.
            model.reasonIds = sb.dropLastWhile { it == ',' }.toString()
            ApiClient.apiService
                .saveUserReport(model)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : LoadingObserver<Any>(this) {
                    override fun onNext(t: Any) {
                        super.onNext(t)
                        Toast.makeText(this@TipOffActivity, "提交成功！", Toast.LENGTH_SHORT).show()
                        // The screen closes only from onNext, so it stays open unless the request
                        // yields a value.
                        finish()
                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_tip_off)
        initView()
        //请求数据
        ApiClient.apiService
            .queryReportList()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingObserver<List<TiOffItem>>(this) {
                override fun onNext(t: List<TiOffItem>) {
                    super.onNext(t)
                    // the first reason is the free-text "other" option
                    t.first().isOther = true
                    // Gives the "other" row an observable text holder that submit later reads.
                    t.first().otherReasonText = ObservableField("")
                    items.addAll(t)
                    val manager = LastAdapterManager(rlv_list)
                    val type = Type<TiOffItemBaseBinding>(R.layout.tip_off_item)
                    type.onBind { holder ->
                        val item = holder.binding.tiOffItem!!
                        // Reapplies the stored selection on every bind, because a reused row view
                        // would otherwise show stale state.
                        holder.binding.reasonText.isSelected = item.isSelect
                        holder.binding.reasonText.setOnClickListener {
                            holder.binding.reasonText.isSelected = !item.isSelect
                            // Copies the toggled view state into the model, which is where submit
                            // looks for selections.
                            item.isSelect = holder.binding.reasonText.isSelected
                        }
                    }
                    manager.bindType(TiOffItem::class.java, type)
                    manager.submitItems(items)
                }
            })
    }


}
