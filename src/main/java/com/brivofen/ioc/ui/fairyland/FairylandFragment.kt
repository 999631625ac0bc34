/*
 * Shows a banner carousel and, for a logged-in user, a sign-in history list, plus shortcuts to
 * observation, course and goods pages. onInit registers with EventBus, fetches the goods-list
 * address and calls initListeners, which wires the buttons and starts the first loadData. loadData
 * sends separate requests for banners and the diary list. A VideoSupport event or pull-to-refresh
 * reloads everything, while a successful sign-in reloads only the list. The EventBus registration
 * made in onInit is undone in onDestroy.
 */
package com.brivofen.ioc.ui.fairyland

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import app.account.AccountManager
import app.databinding.SignHistoryBinding as ItemSignListBinding
import app.fragment.BaseFragment
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.ui.video.VideoSupport
import app.util.setInvisible
import app.util.setVisible

import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.base_net.ListPagerParam
import com.github.nitrico.lastadapter.Type
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem

import kotlinx.android.synthetic.main.fragment_fairyland.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class FairylandFragment : BaseFragment() {


    companion object {
        /**
         * Attaches an empty argument Bundle, so arguments is non-null on the new fragment.
         */
        fun newInstance(): FairylandFragment {
            val args = Bundle()
            val fragment = FairylandFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Default address for the consumption-community page, replaced once getGoodsUrl succeeds;
     * getValue there requires a url key in the response map.
     */
    private var goodsListUrl: String = "https://mall.example/h5/pages/goods/list/list"

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        EventBus.getDefault().register(this)
        ApiClient.getInstance().getGoodsUrl().compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingObserver<Map<String, String>>(baseActivity!!) {
                override fun onNext(t: Map<String, String>) {
                    super.onNext(t)
                    goodsListUrl = t.getValue("url")
                }
            })
        initListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fairyland, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Login is rechecked on every resume, so the list hides after sign-out without a reload, but
     * no data is fetched when a user appears.
     */
    override fun onResume() {
        super.onResume()
        if (AccountManager.getCurrentUser() == null) {
            rlv_list.setInvisible()
        } else {
            rlv_list.setVisible()
        }
    }

    /**
     * Copies only image URL and title, keeping source order, so a carousel position equals the
     * index into the original model list.
     */
    fun toBannerItems(banners: List<BannerItemModel>): List<BannerItem> {
        val result = ArrayList<BannerItem>()
        banners.forEach {
            val bannerItem = BannerItem()
            bannerItem.imgUrl = it.imgUrl
            bannerItem.title = it.title
            result.add(bannerItem)
        }
        return result
    }

    /**
     * Any VideoSupport event triggers a full reload on the main thread, because loadData touches
     * views; the event itself is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refresh: VideoSupport) {
        loadData()
    }

    /**
     * With skipBanner true only the diary list reloads; since finishRefresh is called only from
     * the banner request, such a call never stops the refresh indicator.
     */
    private fun loadData(skipBanner: Boolean = false) {
        if (!skipBanner) {
            ApiClient.getInstance().getBanners().compose(RxSchedulers.applySchedulers())
                .subscribe(object : LoadingObserver<List<BannerItemModel>>(baseActivity!!) {
                    override fun onNext(t: List<BannerItemModel>) {
                        super.onNext(t)
                        refreshLayout.finishRefresh()
                        sib_simple_usage.y(toBannerItems(t))
                        // The position given to this callback indexes t directly, so the detail
                        // page receives the full BannerItemModel rather than the converted item.
                        sib_simple_usage.x { view, _, position ->
                            requireActivity().startActivity<WebDetailActivity>("ARTICL_MODEL" to t[position])
                        }
                        sib_simple_usage.w(true)
                        sib_simple_usage.C()

                    }

                    // Stopping the indicator on failure too keeps a failed banner load from
                    // leaving it spinning.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        refreshLayout.finishRefresh()
                    }
                })
        }
        // Without a logged-in user the list is hidden and no diary request is sent.
        if (AccountManager.getCurrentUser() == null) {
            rlv_list.setInvisible()
        } else {
            // pageSize 365 asks for up to a year of entries, and only this one page is ever
            // requested.
            ApiClient.getInstance().getDiaryList(ListPagerParam(pageSize = 365)).compose(RxSchedulers.applySchedulers())
                .subscribe(object : LoadingObserver<DiaryList>() {
                    override fun onNext(t: DiaryList) {
                        super.onNext(t)
                        // A new LastAdapterManager is built on rlv_list for each load, binding
                        // every SignHistory in t.diaryList to sign_history_item.
                        LastAdapterManager(rlv_list).apply {
                            val type = Type<ItemSignListBinding>(R.layout.sign_history_item)
                            // The first entry has no divider line above it
                            type.onBind {
                                // Both branches set visibility because holders are reused: one
                                // bound at position 0 may later bind elsewhere and must show its
                                // divider again.
                                if (it.layoutPosition == 0) {
                                    it.binding.dividerView.visibility = View.GONE
                                } else {
                                    it.binding.dividerView.visibility = View.VISIBLE
                                }
                            }
                            bindType(SignHistory::class.java, type)
                        }.submitItems(t.diaryList)
                    }
                })
        }
    }

    private fun initListeners() {
        loadData()
        tv_sign.setOnClickListener {
            // On success a toast is shown and loadData(true) refreshes just the history, leaving
            // the banners as they are.
            ApiClient.getInstance().signIn().compose(RxSchedulers.applySchedulers())
                .subscribe(object : LoadingObserver<Any>(baseActivity!!) {
                    override fun onNext(t: Any) {
                        super.onNext(t)
                        Toast.makeText(requireActivity(), "签到成功！", Toast.LENGTH_SHORT).show()
                        loadData(true)
                    }
                })
        }
        tv_observation.setOnClickListener {
            requireActivity().startActivity<ObservationEveryDayActivity>()
        }
        tv_course.setOnClickListener {
            requireActivity().startActivity<CourseListActivity>()
        }
        tv_consumption_communities.setOnClickListener {
            // Reads goodsListUrl at tap time, so the default address is used until the getGoodsUrl
            // request has succeeded.
            requireActivity().startActivity<WebDetailActivity>("ARTICL_MODEL" to BannerItemModel(title = "消费社区", url = goodsListUrl))
        }
        refreshLayout.setOnRefreshListener {
            loadData()
        }
    }
}
