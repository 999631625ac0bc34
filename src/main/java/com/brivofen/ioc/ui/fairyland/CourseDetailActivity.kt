/*
 * Shows a course's detail page in a web view and, for courses whose status is 2, an apply panel
 * listing the course's form fields with a submit button. initView fetches the course by the id
 * passed in the intent, and the response supplies the page URL, the status and the form fields. A
 * loading dialog is shown once the page load starts and is closed by the web listener's progress
 * callbacks. Submitting checks every field, sends the sign-up and closes the screen on success,
 * while the back key first walks the web view's history.
 */
package com.brivofen.ioc.ui.fairyland

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import app.databinding.ImageButtonBinding
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.util.LogUtil
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.model.ButtonModel
import com.brivofen.ioc.model.Up
import com.github.nitrico.lastadapter.Type
import com.ycbjie.webviewlib.inter.InterWebListener
import kotlinx.android.synthetic.main.activity_course_detail.*
import org.jetbrains.anko.sdk25.coroutines.d

class CourseDetailActivity : BaseActivity() {

    fun initView() {
        titlebar.centerTextView.text = "课程预约"
        titlebar.leftImageButton.setOnClickListener { finish() }

        // Expects a CourseItem under "course_item"; if it is missing or of another type, the !!
        // below throws.
        val courseItem = intent.getSerializableExtra("course_item") as? CourseItem

        ApiClient.getApiService()
            .queryCourseById(mapOf(Pair("id", courseItem!!.id.toString())))
            .c(RxSchedulers.applySchedulers())
            .a(object : LoadingObserver<CourseDetail>() {
                override fun onNext(t: CourseDetail) {
                    super.onNext(t)
                    webView.loadUrl(t.url)
                    loadingDialog?.show()
                    // Only status 2 gets the apply panel; any other status hides it and builds no
                    // form.
                    if (t.status != 2) {
                        ns_apply.visibility = View.GONE
                    } else {
                        // Shared across the touch handler's calls and set only on press, so every
                        // move is measured from where the finger went down.
                        var startY = 0f
                        webView.d { _, event ->
                            if (event.action == MotionEvent.ACTION_DOWN) {
                                startY = event.y
                            } else if (event.action == MotionEvent.ACTION_MOVE) {
                                LogUtil.debug("ddd", "------OnScroll-----")
                                val moveY = event.y
                                val dY = moveY - startY//上滚时,负值;下滚时,正值
                                // Changes of 5 or less leave the panel as it is. For example, a
                                // press at y=100 then a move to 108 gives dY=8 and shows it, while
                                // a move to 93 gives -7 and hides it.
                                when {
                                    dY > 5 -> ns_apply.visibility = View.VISIBLE//向下
                                    dY < -5 -> ns_apply.visibility = View.GONE//向上
                                }
                            }
                        }
                        val items = ArrayList<Any>()
                        // With no form list, no items reach the panel. Otherwise the list is a
                        // header, one row per field and a trailing button, each bound to its own
                        // layout.
                        t.courseFormList?.let { formList ->
                            items.add(Up())
                            items.addAll(formList)
                            items.add(ButtonModel())
                            val manager = LastAdapterManager(ns_apply)
                            manager.bindType(Up::class.java, Type<ViewDataBinding>(R.layout.icon_up_item))
                            manager.bindType(CourseFormListItem::class.java, Type<ViewDataBinding>(R.layout.course_form_item))
                            val buttonType = Type<ImageButtonBinding>(R.layout.button_item)
                            buttonType.onBind { holder ->
                                holder.binding.closeButton.setOnClickListener {
                                    val courseSignModels = CourseSignModel()
                                    courseSignModels.courseId = t.id

                                    // Stops at the first field whose current content is null or
                                    // blank, shows a prompt naming that field and sends nothing;
                                    // fields already added go only into this local model, which is
                                    // then dropped.
                                    t.courseFormList.forEach {
                                        val formSignListItem = FormSignListItem(it.id, it.content.get(), it.formField)

                                        if (formSignListItem.formFieldValue.isNullOrBlank()) {
                                            Toast.makeText(this@CourseDetailActivity, "请填写" + it.formField + "的内容", Toast.LENGTH_SHORT).show()
                                            return@setOnClickListener
                                        }

                                        courseSignModels.formSignList.add(formSignListItem)
                                    }
                                    ApiClient.getApiService()
                                        .courseSign(courseSignModels)
                                        .c(RxSchedulers.applySchedulers())
                                        .a(object : LoadingObserver<Any>(this@CourseDetailActivity) {
                                            override fun onNext(t: Any) {
                                                super.onNext(t)
                                                Toast.makeText(this@CourseDetailActivity, "预约成功！", Toast.LENGTH_SHORT).show()
                                                // Closing the screen after a successful sign-up ends
                                                // the flow.
                                                finish()
                                            }
                                        })
                                }
                            }
                            manager.bindType(ButtonModel::class.java, buttonType)
                            manager.submitItems(items)
                        }
                    }
                }
            })

        webView.x5WebChromeClient.setWebListener(object : InterWebListener {
            override fun showTitle(title: String?) {
                LogUtil.debug("ddd", title)
            }

            // Any progress report closes the dialog shown in onNext.
            override fun startProgress(newProgress: Int) {
                LogUtil.debug("ddd", newProgress.toString())
                loadingDialog?.close()
            }

            override fun hindProgressBar() {
                loadingDialog?.close()
            }

            override fun showErrorView(progress: Int) {

            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_detail)

        // initView uses views from the layout, so it must run after setContentView.
        initView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //当webview不是处于第一页面时，返回上一个页面
        if (webView.canGoBack()) {
            if (event!!.keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
