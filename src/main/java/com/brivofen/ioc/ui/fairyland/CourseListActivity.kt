/*
 * Shows a pull-to-refresh course list whose mode comes from the ACT_TYPE extra read in onCreate
 * before initView runs. The mode picks the title, the API call and whether each row's submit
 * button appears. initView binds CourseItem rows through LastAdapterManager and starts the first
 * load, and every refresh reuses that same manager. Tapping a row opens CourseDetailActivity with
 * the whole item, and the mode-2 button opens CourseSignDetailActivity with the course's title and
 * id.
 */
package com.brivofen.ioc.ui.fairyland

import android.os.Bundle
import android.view.View
import app.databinding.CourseItemBaseBinding
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.util.setVisible
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.base.BaseActivity
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.Type
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_course_list.*
import org.jetbrains.anko.internals.AnkoInternals

class CourseListActivity : BaseActivity() {
    // 2：报名管理，其它：课程预约
    private var actType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_list)
        // A missing extra yields 0, which selects the course-booking mode.
        actType = intent.getIntExtra("ACT_TYPE", 0)
        initView()
    }

    fun loadCourses(manager: LastAdapterManager) {
        (if (actType == 2)
            ApiClient.apiService.queryCourseSignList()
        else
            ApiClient.apiService.queryCourseList()).c(RxSchedulers.applySchedulers()).a(object : LoadingObserver<List<CourseItem>>(this) {
            // Both success and error end the refresh indicator, so a failed request does not leave
            // it spinning; only success replaces the shown items with the received list.
            override fun onSuccess(t: List<CourseItem>) {
                super.onSuccess(t)
                refreshLayout.finishRefresh()
                manager.submitItems(t)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                refreshLayout.finishRefresh()
            }
        })

    }

    fun initView() {
        rlv_list.setPadding(0, 0, 0, 0)
        ctb_comment.visibility = View.GONE

        titlebar.visibility = View.VISIBLE
        titlebar.centerTextView.text = if (actType == 2) "报名管理" else "课程预约"
        titlebar.leftImageButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        val manager = LastAdapterManager(rlv_list)

        val itemBinder = Type<CourseItemBaseBinding>(R.layout.course_item)
        itemBinder.onBind { holder: Holder<CourseItemBaseBinding> ->
            val item = holder.binding.courseItem!!
            holder.binding.getRoot().setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    AnkoInternals.internalStartActivity(this@CourseListActivity, CourseDetailActivity::class.java,
                            arrayOf<Pair<String, Any?>>("course_item" to item))
                }
            })
            // The button is shown and wired only in mode 2; otherwise it keeps the layout's own
            // visibility and gets no click listener.
            if (actType == 2) {
                holder.binding.submitButton.setVisible()
                holder.binding.submitButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        AnkoInternals.internalStartActivity(this@CourseListActivity, CourseSignDetailActivity::class.java,
                                arrayOf<Pair<String, Any?>>("course_name" to item.title, "course_id" to item.id))
                    }
                })
            }
        }

        manager.bindType(CourseItem::class.java, itemBinder)

        // Load-more is disabled because each call fetches the whole list, and a refresh simply
        // reloads it.
        refreshLayout.setEnableLoadMore(false)
        loadCourses(manager)
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadCourses(manager)
            }
        })
    }

}
