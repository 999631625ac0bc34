/*
 * Shows an editable list of member-rights or experience-value rules and saves the edited ones
 * back. The ACT_TYPE intent extra is read into actType, which picks both the endpoint that loads
 * the rows and the endpoint that saves them. Loaded rows are stored in items after a title row,
 * and each row's editable text is wrapped in ObservableFields while its loaded values stay
 * unchanged. The right button compares the two for every row and sends only the rows that differ.
 */
package com.brivofen.ioc.ui.administrator

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.util.setVisible
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.base.BaseActivity
import com.github.nitrico.lastadapter.ItemType
import kotlinx.android.synthetic.main.layout_list.*
import org.jetbrains.anko.toast

class MemberValueSetActivity : BaseActivity() {

    // 0: member rights settings, otherwise experience value settings
    private var actType = 0
    /**
     * Holds the title row followed by the loaded rows. The save handler scans this list, so a tap
     * before loading finishes finds nothing to send.
     */
    val items = arrayListOf<Any>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_list)
        // A missing extra defaults to 0, which selects member-rights mode.
        actType = intent.getIntExtra("ACT_TYPE", 0)
        titlebar.centerTextView.text = if (actType == 0) "会员权益设置" else "经验值获取设置"
        titlebar.leftImageButton.setOnClickListener {
            finish()
        }

        rl_bac.setBackgroundColor(Color.WHITE)
        ib_right.setVisible()

        initView()

    }

    fun initView() {
        val manager = LastAdapterManager(rlv_list)
        manager.bindType(MemberTitleItem::class.java, ItemType<ViewDataBinding>(R.layout.member_value_set_title_item))
        manager.bindType(MemberPointItem::class.java, ItemType<ViewDataBinding>(R.layout.member_value_set_item))
        val call = if (actType == 0) ApiClient.getInstance().getMemberRights() else ApiClient.getInstance().getExperienceRules()
        call.compose(RxSchedulers.applySchedulers()).subscribe(object : LoadingObserver<List<MemberPointItem>>(this) {
            override fun onSuccess(t: List<MemberPointItem>) {
                super.onSuccess(t)
                // Only the final loaded row is flagged. An empty response leaves no row flagged.
                t.lastOrNull()?.isLastItem = true
                items.add(
                    MemberTitleItem(
                        "获取方式", "每日上限(次)\n0为无上限",
                        "获取值"
                    )
                )
                t.forEach {
                    // getValue and dailyToplimit keep the loaded values, and the save handler
                    // compares the edited text against them.
                    it.value = ObservableField(it.getValue.toString())
                    it.dailyToplimitValue = ObservableField(it.dailyToplimit)
                    items.add(it)
                }
                manager.submitItems(items)
            }
        })
        ib_right.setOnClickListener {
            val list = arrayListOf<ColorSubmitModel>()
            for (item in items) {
                if (item is MemberPointItem) {
                    // Only changed entries are submitted
                    if (item.getValue == item.value?.get()?.toIntOrNull() && item.dailyToplimit == item.dailyToplimitValue?.get()) continue
                    // Example: with getValue 10, text "10" is skipped, text "12" sends 12, and
                    // text "abc" sends null, because the text is parsed with toIntOrNull.
                    list.add(
                        ColorSubmitModel(
                            id = item.id,
                            getValue = item.value?.get()?.toIntOrNull(),
                            dailyToplimit = item.dailyToplimitValue?.get()?.toIntOrNull()
                        )
                    )
                }

            }
            // Nothing is sent when no row differs from its loaded value.
            if (list.isEmpty()) {
                toast("无修改内容！")
                return@setOnClickListener
            }
            // actType picks both the endpoint and the model field for the list: memPointList for
            // points, memExpList for experience rules.
            val call = if (actType == 0) ApiClient.getInstance().saveMemberRights(ColorListSubmitModel(memPointList = list)) else ApiClient.getInstance()
                .saveExperienceRules(ColorListSubmitModel(memExpList = list))
            // finish() is called only in onSuccess, so the screen stays open when the save does
            // not succeed.
            call.compose(RxSchedulers.applySchedulers()).subscribe(object : LoadingObserver<Any>(this@MemberValueSetActivity) {
                override fun onSuccess(t: Any) {
                    super.onSuccess(t)
                    this@MemberValueSetActivity.toast("设置成功！")
                    finish()
                }
            })

        }

    }

}
