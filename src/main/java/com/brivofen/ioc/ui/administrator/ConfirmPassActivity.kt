/*
 * Lets an administrator approve or reject one piece of content and sends the decision as a single
 * audit request. The IS_PASS extra picks the branch once in initView. Approval fills an
 * AuditSubModel from the forum picker, the fine and hot switches and two date pickers, while
 * rejection only takes a typed reason. Every listener writes into that one shared submit object,
 * and the confirm button checks it for the chosen branch before posting it. onCreate must set the
 * layout before initView, because the synthetic view references resolve against it.
 */
package com.brivofen.ioc.ui.administrator

import android.os.Bundle
import android.widget.CompoundButton
import android.widget.Toast

import com.allen.library.SuperTextView
import com.brivofen.ioc.R
import com.brivofen.ioc.base.BaseActivity
import com.xuexiang.xutil.data.DateUtils
import app.util.setGone
import app.util.setVisible
import app.util.showListDialog
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import com.brivofen.ioc.ui.index_page.ForumList
import app.ui.common.PickerUtils

import dialogkit.listener.ListDialogListener
import kotlinx.android.synthetic.main.activity_confirm_pass.*

import java.util.Date

class ConfirmPassActivity : BaseActivity() {
    /**
     * Keeps the approval model's isFine in step with the fine switch; it holds the same submit
     * object that the confirm button later sends.
     */
    internal class FineCheckListener(private val model: AuditSubModel) :
        SuperTextView.z {

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            model.isFine = isChecked
        }
    }


    fun initView() {
        // A missing IS_PASS extra falls back to false, so the screen opens in reject mode.
        val pass = intent.getBooleanExtra("IS_PASS", false)
        val submit: AuditSubModel
        val typeName: String
        // A missing contentId extra is sent as 0.
        val contentId = intent.getLongExtra("contentId", 0)
        if (pass) {
            // Approval uses status 2 and rejection uses status 3. Both build the same model, which the
            // single request below sends.
            submit = AuditSubModel(contentId = contentId, status = 2)
            ll_pass.setVisible()

            stv_form.N("首页板块")
            stv_fine.N("精品")
            stv_hot.N("热点")
            stv_date.N("热点时限")
            stv_form.setOnClickListener {
                // The forum list is fetched again on every tap of the section row, so the dialog
                // shows whatever the server returns at that moment.
                ApiClient.apiService
                    .getForumList()
                    .c(RxSchedulers.applySchedulers())
                    .a(object : LoadingObserver<ForumList>(this) {
                        override fun onNext(t: ForumList) {
                            super.onNext(t)
                            val list = mutableListOf<String>()
                            // Names are added in forumList order, so dialog position 2 picks
                            // forumList[2]; a null forumList gives an empty dialog.
                            t.forumList?.forEach { list.add(it.name) }
                            showListDialog(ListDialogListener { view, position ->
                                val item = t.forumList!![position]
                                stv_form.V(item.name)
                                // forumId stays null until a section is chosen, and the confirm
                                // check relies on that to block approval.
                                submit.forumId = item.id
                            }, list)
                        }
                    })
            }
            stv_fine.Y(FineCheckListener(submit))
            stv_hot.Y(object : SuperTextView.z {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    submit.isHot = isChecked
                    // The date row is shown only while the hot switch is on; turning it off hides
                    // the row but leaves the stored dates in the model.
                    if (isChecked) {
                        stv_date.setVisible()
                    } else {
                        stv_date.setGone()
                    }
                }
            })
            // Both dates start as today's date, so a hot item whose dates are never edited is sent
            // with a one-day range and passes the date checks.
            val nowDate = DateUtils.getNowString(DateUtils.yyyyMMdd.get())
            stv_date.I("$nowDate    至")
            stv_date.V(nowDate)
            submit.beginHotDate = nowDate
            submit.endHotDate = nowDate
            stv_date.J(object : SuperTextView.p_2 {
                override fun a() {
                    PickerUtils.showTimePicker(
                        stv_date.centerTextView,
                        "yyyy-MM-dd",
                        booleanArrayOf(true, true, true, false, false, false),
                        listen = object : PickerUtils.OnTimeSelectListener {
                            override fun onTimeSelect(date: Date) {
                                val format = PickerUtils.formatDate(date, "yyyy-MM-dd")
                                // The begin picker writes beginHotDate and rewrites the text that
                                // ends in 至, while the end picker below writes endHotDate.
                                submit.beginHotDate = format
                                stv_date.I("$format    至")
                            }
                        }
                    ).w()
                }
            })
            stv_date.W(object : SuperTextView.y {
                override fun a() {
                    PickerUtils.showTimePicker(
                        stv_date.rightTextView,
                        "yyyy-MM-dd",
                        booleanArrayOf(true, true, true, false, false, false),
                        listen = object : PickerUtils.OnTimeSelectListener {
                            override fun onTimeSelect(date: Date) {
                                val format = PickerUtils.formatDate(date, "yyyy-MM-dd")
                                stv_date.V(format)
                                submit.endHotDate = format
                            }
                        }
                    ).w()
                }
            })
            typeName = "通过"
        } else {
            ll_pass_no.setVisible()
            submit = AuditSubModel(contentId = contentId, status = 3)
            typeName = "拒绝"
        }
        // typeName is 通过 (approve) or 拒绝 (reject) and labels both the title and the confirm
        // button.
        titlebar.centerTextView.text = "审核$typeName"
        ib_right.text = "确认$typeName"
        ib_right.setOnClickListener {
            // Checks run in order, and the first failure shows a toast and returns without sending
            // anything. For approval a section must be chosen, and then, only when hot is on, both
            // dates must be non-empty.
            if (pass) {
                val forumId = submit.forumId
                if (forumId == null) {
                    Toast.makeText(this@ConfirmPassActivity, "请选择首页版块", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                } else {
                    if (submit.isHot!!) {
                        val beginHotDate = submit.beginHotDate
                        if (beginHotDate == null || beginHotDate.isEmpty()) {
                            Toast.makeText(
                                this@ConfirmPassActivity,
                                "请选择热点开始时限！",
                                Toast.LENGTH_SHORT
                            ).show()
                            return@setOnClickListener
                        }
                        val endHotDate = submit.endHotDate
                        if (endHotDate == null || endHotDate.isEmpty()) {
                            Toast.makeText(this@ConfirmPassActivity, "请选择热点结束时限！", Toast.LENGTH_SHORT)
                                .show()
                            return@setOnClickListener
                        }
                    }
                }

            } else {
                // The reason is copied into the model before the check, so an empty entry blocks
                // the reject submission.
                submit.rejectReson = et_refuse_reason.text.toString()
                val rejectReson = submit.rejectReson
                if (rejectReson == null || rejectReson.isEmpty()) {
                    Toast.makeText(
                        this@ConfirmPassActivity,
                        "请输入拒绝的理由！",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
            }
            // This is reached only after the branch's checks pass, and both branches post the same
            // model through auditSubmit.
            ApiClient.apiService
                .auditSubmit(submit)
                .c(RxSchedulers.applySchedulers())
                .a(object : LoadingObserver<Any>(this) {
                    override fun onNext(t: Any) {
                        super.onNext(t)
                        Toast.makeText(this@ConfirmPassActivity, "确认成功！", Toast.LENGTH_SHORT).show()
                        // The screen closes only from onNext, after a successful response.
                        finish()
                    }

                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_pass)
        titlebar.leftImageButton.setOnClickListener {
            finish()
        }
        initView()
    }
}
