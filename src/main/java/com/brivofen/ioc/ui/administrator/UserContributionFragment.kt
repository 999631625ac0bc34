/*
 * Shows a paged, searchable list of the user's contributions filtered by a status taken from the
 * fragment arguments. onInit first runs setupViews, which binds the row type and copies status
 * into listParam. It then subscribes loadPage to RefreshPager's page stream. loadPage uses
 * listParam.lastId as a cursor: page 0 clears it and replaces items, while later pages append to
 * items and advance the cursor. A debounced search box also sets listParam.searchName and reloads
 * from page 0, sharing the same listParam and items.
 */
package com.brivofen.ioc.ui.administrator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fragment.BaseFragment
import app.databinding.ContributionItemBinding
import app.util.setGone as gone
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.ui.common.RefreshPager
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.ui.detail.ArticleDetailActivity
import com.brivofen.ioc.ui.detail.PlayDetailActivity
import com.brivofen.ioc.ui.index_page.IndexContentDetailsItem
import com.brivofen.ioc.ui.mine.AppContentListParam
import com.brivofen.ioc.ui.mine.ContributionItem
import com.brivofen.ioc.ui.mine.ContributionList
import com.github.nitrico.lastadapter.ItemType
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.content_list.*
import org.jetbrains.anko.startActivity
import java.util.concurrent.TimeUnit

class UserContributionFragment : BaseFragment() {

    /**
     * Reads the stored argument, or 0 if there are no arguments.
     */
    val status get() = arguments?.getInt("status") ?: 0
    private val items = arrayListOf<Any>()
    /**
     * Shared by paging and search: it carries status, searchName and the lastId cursor.
     */
    var listParam = AppContentListParam()
    private var adapterManager: LastAdapterManager? = null
    private var refreshHelper: RefreshPager? = null

    companion object {
        fun newInstance(status: Int): UserContributionFragment {
            val fragment = UserContributionFragment()
            // The stored value is one more than the argument. For example, newInstance(0) stores
            // 1, and the click handler treats status 1 as IS_CHECK true.
            fragment.arguments = Bundle().apply { putInt("status", status + 1) }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.content_list, container, false)
    }


    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        setupViews()
        refreshHelper = RefreshPager(refreshLayout)
        // setupViews has run by this point, so adapterManager exists when a page arrives. The
        // subscription goes into mFrgDisposables.
        mFrgDisposables.add(refreshHelper!!.createPageStream().subscribe { page ->
            loadPage(page)
        })
    }

    fun loadPage(page: Int = 0) {
        // Later pages keep the cursor from the previous response. For example, if a page ends with
        // contentId 42, the next request sends lastId 42.
        if (page == 0) listParam.lastId = null
        ApiClient.getInstance().getUserContributions(listParam).compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingObserver<ContributionList>(baseActivity!!) {
                override fun onSuccess(t: ContributionList) {
                    super.onSuccess(t)
                    // Only page 0 replaces the list and toggles the empty label. Later pages leave
                    // tv_empty as it was.
                    if (page == 0) {
                        items.clear()
                        if (t.contentList.isNotEmpty()) {
                            tv_empty.visibility = View.GONE
                        } else
                            tv_empty.visibility = View.VISIBLE
                    }
                    val list = t.contentList
                    when {
                        // RefreshPager is told how many items arrived, 0 for a null or empty page.
                        // In that case the cursor stays unchanged.
                        list == null || list.isEmpty() -> refreshHelper!!.onPageLoaded(0)
                        else -> {
                            if (list.isNotEmpty()) listParam.lastId = list.last().contentId
                            // Every loaded item gets requestType 2 before it joins the list.
                            for (item in list) item.requestType = 2
                            items.addAll(list)
                            refreshHelper!!.onPageLoaded(list.size)
                        }
                    }
                    // The whole accumulated list is resubmitted after every response, including
                    // empty ones.
                    adapterManager?.submitItems(items)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    // On failure the pager is reset and items is left untouched.
                    refreshHelper!!.reset()
                }
            })
    }

    fun setupViews() {
        et_search_text.hint = "搜索"

        // The status is copied once, so every request made by this fragment uses it.
        listParam.status = status
        adapterManager = LastAdapterManager(rlv_list)
        adapterManager?.let { manager ->
            val itemType = ItemType<ContributionItemBinding>(R.layout.contribution_item)
            itemType.onBind { holder ->
                val contribution = holder.binding.item!!
                // The left layout, divider and right layout are hidden on every bound row.
                holder.binding.leftLayout.gone()
                holder.binding.divider.gone()
                holder.binding.rightLayout.gone()
                contribution.run {
                    holder.binding.root.setOnClickListener {
                        // mediaType 1 opens PlayDetailActivity and any other value opens
                        // ArticleDetailActivity. Both receive the same IndexContentDetailsItem,
                        // plus IS_CHECK, which is true only when status is 1.
                        val video = IndexContentDetailsItem(
                            title = title,
                            contentId = contentId,
                            mediaType = mediaType
                        )
                        if (mediaType == 1) {
                            requireActivity().startActivity<PlayDetailActivity>(
                                "VIDEO_MODEL" to video,
                                "IS_CHECK" to (this@UserContributionFragment.status == 1)
                            )
                        } else {
                            requireActivity().startActivity<ArticleDetailActivity>(
                                "VIDEO_MODEL" to video,
                                "IS_CHECK" to (this@UserContributionFragment.status == 1)
                            )
                        }
                    }
                }
            }
            manager.bindType(ContributionItem::class.java, itemType)
        }


        // Reload the list from the first page when the search text changes
        mFrgDisposables.add(
            RxTextView.textChangeEvents(et_search_text)
                .skip(1).debounce(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<TextViewTextChangeEvent> {
                    override fun accept(event: TextViewTextChangeEvent) {
                        // The text's first event (its value at the start) is skipped, and the
                        // others arrive only after 1500 ms without a new one. loadPage() defaults
                        // to page 0, so lastId is cleared and the list restarts with the new
                        // search text.
                        listParam.searchName = event.text().toString()
                        loadPage()
                    }
                })
        )
    }

}
