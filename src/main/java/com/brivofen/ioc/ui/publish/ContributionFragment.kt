/*
 * Shows a paged, searchable list of contribution items for one media type, with per-item actions
 * that depend on whether the list parameters mark a hot or fine listing. onInit builds the adapter
 * and search handling through initView, then subscribes to RefreshPager's page stream so every
 * page number it emits calls loadPage. loadPage sends the shared listParam, using lastId as a
 * cursor, appends the results to items and resubmits them to the adapter. Actions that change an
 * item on the server (flag toggle, delete, shelve) finish by calling loadPage with page 0, which
 * clears the cursor and rebuilds the list.
 */
package com.brivofen.ioc.ui.publish

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import app.databinding.ContributionItemBinding
import app.util.setGone
import app.util.setVisible
import app.fragment.BaseFragment
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.ui.common.RefreshPager
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.ui.detail.ArticleDetailActivity
import com.brivofen.ioc.ui.detail.PlayDetailActivity
import com.brivofen.ioc.ui.detail.ShareBottomSheetFragment
import com.brivofen.ioc.ui.index_page.IndexContentDetailsItem
import com.brivofen.ioc.ui.mine.AppContentListParam
import com.brivofen.ioc.ui.mine.ContributionItem
import com.brivofen.ioc.ui.mine.ContributionList
import com.github.nitrico.lastadapter.Type
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.widget.edittext.ClearEditText
import lib.dialog.BottomDialog
import org.jetbrains.anko.support.v4.startActivity

class ContributionFragment : BaseFragment() {
    /**
     * Falls back to 0 when there are no arguments; newInstance stores position + 1, so tab
     * position 0 gives mediaType 1.
     */
    val mediaType get() = arguments?.getInt("mediaType") ?: 0

    private var adapterManager: LastAdapterManager? = null
    private var refreshHelper: RefreshPager? = null
    /**
     * Holds every page loaded since the last page-0 load; the same list is resubmitted to the
     * adapter after each response.
     */
    private val items = arrayListOf<Any>()
    /**
     * Shared request state: initView sets mediaType, the search box sets searchName and loadPage
     * moves lastId forward; isHot and isFine are only read in this class.
     */
    var listParam = AppContentListParam()

    companion object {
        fun newInstance(position: Int): ContributionFragment {
            val fragment = ContributionFragment()
            fragment.arguments = Bundle().apply { putInt("mediaType", position + 1) }
            return fragment
        }
    }

    override fun onInit(bundle: Bundle?) {
        super.onInit(bundle)
        // initView runs before the page stream is subscribed, so listParam.mediaType is already
        // set when the first request is built.
        initView()

        val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshHelper = RefreshPager(smartRefreshLayout)
        // Each page number emitted by the pager triggers loadPage; the subscription is kept in
        // mFrgDisposables.
        mFrgDisposables.add(refreshHelper!!.createPageStream().subscribe { page ->
            loadPage(page)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_publish, container, false)
    }

    fun loadPage(page: Int = 0) {
        // Page 0 is a fresh load: clearing lastId makes the request start from the beginning
        // instead of after the last item shown.
        if (page == 0) listParam.lastId = null
        ApiClient.getApiService().getContentList(listParam)
            .compose<ContributionList>(RxSchedulers.applySchedulers<ContributionList>())
            .subscribe(object : LoadingObserver<ContributionList>(baseActivity!!) {
                override fun onSuccess(t: ContributionList) {
                    super.onSuccess(t)
                    // Only on page 0 are old items dropped, and the empty-state text is shown only
                    // when that first page came back empty.
                    if (page == 0) {
                        items.clear()
                        if (t.contentList.isNotEmpty()) {
                            val emptyView =
                                requireView().findViewById<TextView>(R.id.tv_empty)
                            emptyView.visibility = View.GONE
                        } else {
                            val emptyView =
                                requireView().findViewById<TextView>(R.id.tv_empty)
                            emptyView.visibility = View.VISIBLE
                        }
                    }
                    // An empty result reports 0 loaded items to the pager; otherwise lastId
                    // advances to the last item's contentId so the next page continues after it.
                    if (t.contentList == null || t.contentList.isEmpty()) {
                        refreshHelper!!.onPageLoaded(0)
                    } else {
                        if (t.contentList.isNotEmpty()) {
                            listParam.lastId = t.contentList.last().contentId
                        }
                        // requestType records the listing: 0 when isHot is true, else 1 when
                        // isFine is true, else 2; for example isHot null with isFine true gives 1.
                        t.contentList.forEach {
                            it.requestType =
                                if (listParam.isHot == true) 0 else if (listParam.isFine == true) 1 else 2
                        }
                        items.addAll(t.contentList)
                        refreshHelper!!.onPageLoaded(t.contentList.size)
                    }
                    // Runs even when nothing was added, so a page-0 load with an empty result
                    // clears the list on screen.
                    adapterManager?.submitItems(items)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On failure the pager is reset and items keep what they already held.
                    refreshHelper!!.reset()
                }
            })
    }

    fun initView() {
        val searchEditText = requireView().findViewById<ClearEditText>(R.id.et_search_text)
        searchEditText.hint = "搜索"

        listParam.mediaType = mediaType
        adapterManager =
            LastAdapterManager(requireView().findViewById(R.id.rlv_list)).apply {

                // Bound to ContributionItem below, so every ContributionItem in items is rendered
                // and wired here.
                val type = Type<ContributionItemBinding>(2131558451)
                type.onBind { holder ->
                    val item = holder.binding.item!!
                    // In a hot or fine listing the author, status and cover controls are hidden
                    // and sourceText toggles the flag; otherwise those controls get delete, share
                    // and edit actions.
                    if (isHotOrFine()) {
                        holder.binding.authorText.setGone()
                        holder.binding.statusLabel.setGone()
                        holder.binding.coverText.setGone()
                        // Status 5 opens action 4, any other status action 5; showActionDialog
                        // sends that code as the new status.
                        holder.binding.tagText.setOnClickListener { v ->
                            if (item.status == 5)
                                showActionDialog(4, item.contentId)
                            else
                                showActionDialog(5, item.contentId)
                        }
                        holder.binding.sourceText.setVisible()
                        // The label follows the same precedence as the request: with isHot true it
                        // reads item.isHot, else with isFine true item.isFine, else it is empty.
                        holder.binding.sourceText.text =
                            if (listParam.isHot == true) (if (item.isHot) "取消热点" else "加为热点")
                            else if (listParam.isFine == true) (if (item.isFine) "取消精品" else "加为精品")
                            else ""
                        holder.binding.sourceText.setOnClickListener { v ->
                            val param = hashMapOf<String, String>()
                            param["contentId"] = item.contentId.toString()
                            if (listParam.isHot == true) {
                                param["isHot"] = "${!item.isHot}"
                            } else if (listParam.isFine == true) {
                                param["isFine"] = "${!item.isFine}"
                            }
                            ApiClient.getApiService().toggleHotStatus(param)
                                .compose<Any>(RxSchedulers.applySchedulers<Any>())
                                .subscribe(object :
                                    LoadingObserver<Any>(baseActivity!!) {
                                    override fun onSuccess(t: Any) {
                                        super.onSuccess(t)
                                        Toast.makeText(
                                            requireActivity(),
                                            "修改成功！",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        // Reloads from page 0 so the label shows the value now
                                        // stored on the server.
                                        loadPage()
                                    }
                                })
                        }
                    } else {
                        holder.binding.statusLabel.setOnClickListener { v ->
                            if (item.shareSheet == null) item.shareSheet =
                                ShareBottomSheetFragment()
                            item.shareSheet?.showWithData(
                                childFragmentManager, baseActivity!!, item.toString(),
                                hashMapOf("contentId" to item.contentId.toString(), "type" to "1")
                            )
                        }
                        holder.binding.tagText.setOnClickListener { v ->
                            if (item.status == 5)
                                showActionDialog(4, item.contentId)
                            else
                                showActionDialog(5, item.contentId)
                        }
                        // Opens ArticleContributeActivity with the item's content id.
                        holder.binding.coverText.setOnClickListener { v ->
                            startActivity<ArticleContributeActivity>(
                                "AC_CONTENT_ID_KEY" to item.contentId
                            )
                        }
                        // Action 2 is the delete confirmation.
                        holder.binding.authorText.setOnClickListener { v ->
                            showActionDialog(2, item.contentId)
                        }
                    }
                    holder.binding.root.setOnClickListener { v ->
                        val model = IndexContentDetailsItem(
                            contentId = item.contentId,
                            title = item.title,
                            mediaType = item.mediaType
                        )
                        // mediaType 1 opens PlayDetailActivity and any other value
                        // ArticleDetailActivity; both receive the same model under VIDEO_MODEL.
                        if (item.mediaType == 1) {
                            startActivity<PlayDetailActivity>(
                                "VIDEO_MODEL" to model
                            )
                        } else {
                            startActivity<ArticleDetailActivity>(
                                "VIDEO_MODEL" to model
                            )
                        }
                    }
                }
                bindType(ContributionItem::class.java, type)
            }
        searchEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // IME_NULL is accepted as well so an Enter key event also searches; loadPage's
                // default page 0 restarts the list with the new searchName.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    listParam.searchName =
                        requireView().findViewById<ClearEditText>(R.id.et_search_text)
                            .text.toString()
                    loadPage()
                    return true
                }
                return false
            }
        })
    }

    /**
     * isHot decides whenever it is non-null, even when false: isHot false with isFine true returns
     * false, so such a list uses the normal item controls while requestType is still 1.
     */
    private fun isHotOrFine(): Boolean = listParam.isHot ?: listParam.isFine ?: false

    /**
     * Action 2 deletes; 4 and 5 are passed unchanged as the status sent to onlineOutline. The
     * message is chosen per code, with 4 and any unlisted code sharing the last one.
     */
    private fun showActionDialog(action: Int, contentId: Long) {
        val dialog = BottomDialog()
        dialog.setFragmentManager(childFragmentManager)
        dialog.setTitle("提示")
        var title = ""
        when (action) {
            2 -> title = "确认删除？\n 删除后不可回退！"
            5 -> title = "上架稿件？"
            else -> title = "下架稿件"
        }
        dialog.setMessage(title)
        dialog.setCancelText("取消")
        dialog.setConfirmText("确定")
        dialog.setCancelable(true)
        dialog.setTag("BottomDialog")
        // Cancel only closes the dialog.
        dialog.setCancelListener(DismissClickListener(dialog))
        dialog.setConfirmListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The dialog closes before any request is sent; codes other than 2, 4 and 5 do
                // nothing more.
                dialog.dismiss()
                when (action) {
                    2 -> {
                        val param = mapOf("contentId" to contentId.toString())
                        ApiClient.getApiService().deleteContent(param)
                            .compose<Any>(RxSchedulers.applySchedulers<Any>())
                            .subscribe(object :
                                LoadingObserver<Any>(baseActivity!!) {
                                override fun onSuccess(t: Any) {
                                    super.onSuccess(t)
                                    Toast.makeText(
                                        requireActivity(),
                                        "刪除成功！",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // Reloads from page 0 so the deleted item leaves the list.
                                    loadPage()
                                }
                            })
                    }
                    4, 5 -> {
                        ApiClient.getApiService().onlineOutline(
                            hashMapOf("contentId" to contentId.toString(), "status" to action.toString())
                        )
                            .compose<Any>(RxSchedulers.applySchedulers<Any>())
                            .subscribe(object :
                                LoadingObserver<Any>(baseActivity!!) {
                                override fun onSuccess(t: Any) {
                                    super.onSuccess(t)
                                    Toast.makeText(
                                        requireActivity(),
                                        "请求成功！",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // Reloads from page 0 so the item's new status and tag action
                                    // are shown.
                                    loadPage()
                                }
                            })
                    }
                }
            }
        })
        dialog.show()
    }
}
