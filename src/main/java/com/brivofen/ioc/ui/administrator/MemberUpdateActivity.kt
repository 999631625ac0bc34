/*
 * Shows the membership upgrade table. onCreate sets the title bar text, back button, white
 * background and zero list padding, then calls initView. initView binds each item class to a row
 * layout and requests the upgrade list. onNext flags the last level, puts a header row in front
 * and hands the whole list to the adapter manager at once. The bindType calls come before the
 * request, so each item class already has a layout when submitItems runs.
 */
package com.brivofen.ioc.ui.administrator

import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.base.BaseActivity
import com.github.nitrico.lastadapter.Type
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers

/**
 * 会员升级
 */
class MemberUpdateActivity : BaseActivity() {
    fun initView() {
        val manager = LastAdapterManager(findViewById(R.id.rlv_list))
        // layout resource ids of the title row and the level row
        manager.bindType(MemberTitleItem::class.java, Type(2131558616))
        manager.bindType(MemberUpdateItem::class.java, Type(2131558617))
        // The shared scheduler transformer is applied before subscribing, and the LoadingObserver
        // is given this activity.
        ApiClient.getInstance().upgradeList.compose(RxSchedulers.applySchedulers())
                .subscribe(object : LoadingObserver<List<MemberUpdateItem>>(this) {
                    override fun onNext(data: List<MemberUpdateItem>) {
                        super.onNext(data)
                        // Marks the final level row for the bound layout; an empty list shows the
                        // header row alone.
                        data.lastOrNull()?.isLastItem = true
                        val items = mutableListOf<Any>()
                        // The header is added before the levels, so it is always the first row;
                        // title3 keeps its null default.
                        items.add(MemberTitleItem("会员等级", "升级所需经验值"))
                        items.addAll(data)
                        manager.submitItems(items)
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558445)
        findViewById<CommonTitleBar>(R.id.titlebar).centerTextView.text = "会员升级表"
        findViewById<CommonTitleBar>(R.id.titlebar).leftImageButton.setOnClickListener { finish() }
        findViewById<RelativeLayout>(R.id.rl_bac).setBackgroundColor(Color.WHITE)
        findViewById<RecyclerView>(R.id.rlv_list).setPadding(0, 0, 0, 0)
        // initView runs after setContentView, so findViewById can find rlv_list inside it.
        initView()
    }
}
