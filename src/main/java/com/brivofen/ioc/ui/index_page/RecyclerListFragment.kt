/*
 * Shows a two-column grid of content cards loaded page by page for the IndexContentDetailParam
 * given to newInstance, and opens a play or article screen when a card is tapped. onInit builds
 * the grid and the RefreshPager before subscribing to its page stream, so setupList must run
 * before loadContent. Each page number emitted starts a request that carries param, whose lastId
 * is the cursor. Page 0 clears the cursor and replaces items, and later pages append to it. Every
 * non-empty success moves lastId to the last contentId received and hands the whole accumulated
 * list to the adapter.
 */
package com.brivofen.ioc.ui.index_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.AbstractIndexContentBinding
import app.fragment.BaseFragment
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers as SchedulerProvider
import app.ui.common.DensityUtils
import app.ui.common.RefreshPager
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.ui.detail.ArticleDetailActivity
import com.brivofen.ioc.ui.detail.PlayDetailActivity
import com.github.nitrico.lastadapter.Type
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.refresh_layout.*
import org.jetbrains.anko.internals.AnkoInternals
import java.util.ArrayList

class RecyclerListFragment : BaseFragment() {

    private lateinit var lastAdapter: LastAdapterManager
    private lateinit var rxRefreshLoadMore: RefreshPager
    /**
     * Holds every item received since the last successful refresh; the adapter is only ever given
     * this whole list, never just the newest page.
     */
    private val items = ArrayList<Any>()
    /**
     * Kept in the arguments by newInstance, so a fragment the system re-creates has it too.
     */
    private val param by lazy { requireArguments().getSerializable("param") as IndexContentDetailParam }


    companion object Factory {
        /**
         * Use this instead of the constructor: param is read back from the arguments, and
         * requireArguments throws if a fragment was made without them.
         */
        fun newInstance(param: IndexContentDetailParam): RecyclerListFragment {
            val fragment = RecyclerListFragment()
            fragment.arguments = Bundle().apply { putSerializable("param", param) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.refresh_layout, container, false)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        setupList()
        loadContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun loadContent() {
        val disposable = rxRefreshLoadMore.createPageStream()
                .subscribe(object : Consumer<Int?> {
                    override fun accept(page: Int?) {
                        // page 0 is a refresh: load again from the first item
                        if (page != null) {
                            if (page == 0)
                            param.lastId = null
                        }

                        // The request object is param itself, so the lastId set above, or the one
                        // left by the previous page, is sent with it.
                        ApiClient.getInstance().getIndexContentDetails(param)
                                .c(SchedulerProvider.applySchedulers())
                                .a(object : LoadingObserver<IndexContentDetails>(baseActivity!!) {
                                    override fun onError(t: Throwable) {
                                        super.onError(t)
                                        // A failed refresh keeps the old items, so the cursor
                                        // goes back to their last one.
                                        if (page == 0) param.lastId = (items.lastOrNull() as? IndexContentDetailsItem)?.contentId
                                        refreshLayout.finishRefresh()
                                    }

                                    override fun onSuccess(detail: IndexContentDetails) {
                                        super.onSuccess(detail)
                                        if (page != null) {
                                            // Items are cleared only once a refresh succeeds, so a
                                            // failed refresh leaves the previous cards on screen;
                                            // tv_empty is likewise updated only on refresh.
                                            if (page == 0) {
                                                items.clear()
                                                val news = detail.indexContentDetails
                                                if (news == null || news.isEmpty()) {
                                                    tv_empty.visibility = View.VISIBLE
                                                } else {
                                                    tv_empty.visibility = View.GONE
                                                }
                                            }
                                        }

                                        // A null or empty page adds nothing and leaves lastId
                                        // unchanged, so the next load-more sends the same cursor
                                        // again.
                                        detail.indexContentDetails?.apply {
                                            if (isNotEmpty()) {
                                                items.addAll(this)
                                                param.lastId = this.last().contentId
                                            }
                                        }
                                        // Reports how many items this page brought, 0 when the
                                        // list is null, after every success.
                                        rxRefreshLoadMore.onPageLoaded(detail.indexContentDetails?.size ?: 0)
                                        lastAdapter.submitItems(items)
                                    }
                                })
                    }
                })
        mFrgDisposables.add(disposable)
    }

    private fun setupList() {
        // Compared with true because the flag is nullable; both null and false keep the layout's
        // own padding.
        if (param.isNeedPadding0 == true) {
            rlv_list.setPadding(0,0,0,0)
        }
        val layoutManager = GridLayoutManager(baseActivity!!,2)

        lastAdapter = LastAdapterManager(rlv_list, layoutManager)
        val itemBinder = Type<AbstractIndexContentBinding>(R.layout.video_card_item)
        // two cards per row, cover in 16:9
        itemBinder.onCreate{
            val cardView = it.binding.cardView
            cardView.layoutParams.width = DensityUtils.getScreenWidth() / 2
            // On a 1080 px wide screen each card is 540 px wide and the cover is 540 * 9 / 16 =
            // 303 px high, because integer division drops the remainder.
            it.binding.coverImageView.layoutParams.height = cardView.layoutParams.width * 9 / 16
        }
        itemBinder.onBind{
            // The model is read once per bind, so the click listener opens the item that was bound
            // at that moment, not one looked up later.
            val item = it.binding.item!!
            it.binding.root.setOnClickListener {
                // A mediaType of 1 opens PlayDetailActivity and any other value opens
                // ArticleDetailActivity; both receive the item under the VIDEO_MODEL extra.
                if (item.mediaType == 1){
                    AnkoInternals.internalStartActivity(requireActivity(), PlayDetailActivity::class.java, arrayOf("VIDEO_MODEL" to item))
                }else {
                    AnkoInternals.internalStartActivity(requireActivity(), ArticleDetailActivity::class.java, arrayOf("VIDEO_MODEL" to item))
                }
            }
        }
        // Only IndexContentDetailsItem instances get this card layout, even though items is typed
        // as Any.
        lastAdapter.bindType(IndexContentDetailsItem::class.java, itemBinder)
        // Created last in setupList and read by loadContent, so calling loadContent first would
        // touch an uninitialised lateinit.
        rxRefreshLoadMore = RefreshPager(refreshLayout)
    }

}
