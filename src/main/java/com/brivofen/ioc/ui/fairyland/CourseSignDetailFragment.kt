/*
 * Lists the sign-out records of one course for one status, with a nested list of Sign entries in
 * each row. The course id and status travel in a serialized map in the fragment arguments, and
 * loadSignOuts sends that map to queryCourseSignPeople. Each row's button flips the record between
 * status 1 and 2 and then reloads the list. Pull-to-refresh and the first load both go through
 * loadSignOuts.
 */
package com.brivofen.ioc.ui.fairyland

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import app.fragment.BaseFragment
import app.databinding.BaseCourseSignOutBinding
import app.util.setGone as gone
import app.util.setVisible as visible
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.fragment_attendance.*

class CourseSignDetailFragment : BaseFragment() {

    // Lazy, so in newInstance the first access finds no arguments and creates an empty map, which
    // newInstance fills. After the fragment is recreated, the map is read back from the arguments
    // bundle.
    val params: HashMap<String, String> by lazy { arguments?.getSerializable("params") as? HashMap<String, String> ?: hashMapOf() }

   private var adapterManager: LastAdapterManager? = null


    companion object {

        /**
         * status is 1 or 2 as passed by the activity, and both values are stored as strings.
         */
        fun newInstance(courseId: Long, status: Int): CourseSignDetailFragment {
            return CourseSignDetailFragment().apply {
                params.put("id", courseId.toString())
                params.put("status", status.toString())
                arguments = Bundle().apply { putSerializable("params", params) }
            }
        }
    }


    // Builds the adapter and starts the first load through initViews.
    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        initViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_attendance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's own title bar is hidden because the hosting activity already shows one.
        rl_bac.setBackgroundResource(R.color.fairyland_background)
        titlebar.gone()
    }

    private fun loadSignOuts() {

        ApiClient.getInstance().queryCourseSignPeople(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingObserver<CourseSignOutList>(baseActivity!!) {
                override fun onNext(t: CourseSignOutList) {
                    super.onNext(t)
                    // Called on both success and error so the refresh spinner always stops.
                    refreshLayout.finishRefresh()
                    // An empty list shows tv_empty, and any other result hides it.
                    if (t.courseSignOutList.isEmpty()) {
                        tv_empty.visible()
                    } else tv_empty.gone()
                    adapterManager?.submitItems(t.courseSignOutList)

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    refreshLayout.finishRefresh()
                }
            })

    }



    private fun initViews() {
        adapterManager = LastAdapterManager(rlv_list)

        adapterManager?.let { manager ->
            val type = Type<BaseCourseSignOutBinding>(R.layout.course_sign_item)
            type.onBind { holder ->
                val item = holder.binding.courseSignOut!!
                // Only status 2 marks the row's image as selected.
                holder.binding.imageView.isSelected = item.status == 2

                // The sub-list manager is created once per row view and cached on its tag
                var subManager = holder.binding.recyclerView.tag as? LastAdapterManager
                if (subManager == null) {
                    subManager = LastAdapterManager(holder.binding.recyclerView)
                    subManager.bindType(Sign::class.java, Type<ViewDataBinding>(R.layout.course_sign_info_item))
                    holder.binding.recyclerView.tag = subManager
                }
                // Reusing the cached manager means a rebind only swaps the Sign items.
                subManager.submitItems(item.signList)

                holder.binding.button.setOnClickListener {


                    // Sends the opposite status: a selected row (status 2) sends "1", and any
                    // other row sends "2".
                    ApiClient.getInstance().updateSignStatus(
                        mapOf(
                            "id" to item.id.toString(),
                            "status" to (if (holder.binding.imageView.isSelected) "1" else "2")
                        )).compose(RxSchedulers.applySchedulers())
                        .subscribe(object : LoadingObserver<Any>(baseActivity!!) {
                            override fun onNext(t: Any) {
                                super.onNext(t)
                                Toast.makeText(requireActivity(), "标记成功！", Toast.LENGTH_SHORT).show()
                                // Reloads only this tab's list after the change succeeds.
                                loadSignOuts()
                            }
                        })
                }
            }
            manager.bindType(CourseSignOut::class.java, type)
        }

        // Loads once at startup, then again on every pull-to-refresh.
        loadSignOuts()
        refreshLayout.setOnRefreshListener { loadSignOuts() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }




}
