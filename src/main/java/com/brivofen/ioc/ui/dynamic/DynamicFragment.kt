/*
 * Shows a paged feed of dynamic cards in a RecyclerView and lets the user open, like, share or, in
 * the default mode, delete each one. The "mode" argument chooses between the user's own list, with
 * a title bar and a delete button, and the follow lists, which show type icons instead.
 * RefreshLoader turns each page number from RefreshPager into an API request. It then fills the
 * shared items list, moves the lastId cursor and hands the list to LastAdapterManager. Card
 * actions change the same items list or the bound item and then refresh the adapter.
 */
package com.brivofen.ioc.ui.dynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.ui.detail.ArticleDetailActivity
import com.brivofen.ioc.ui.detail.PlayDetailActivity
import com.brivofen.ioc.ui.detail.ShareBottomSheetFragment
import com.brivofen.ioc.ui.index_page.ContentDetailParam
import com.brivofen.ioc.ui.index_page.IndexContentDetailsItem
import com.github.nitrico.lastadapter.Type
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import app.databinding.ItemBinding
import app.fragment.BaseFragment
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.ui.action.third.ClickHandlerWithArg
import app.util.TimeFormatUtil
import app.util.loadCircleCrop
import app.util.showTipsDialog
import app.ui.common.DensityUtils
import app.ui.common.RefreshPager
import io.reactivex.functions.Consumer
import org.jetbrains.anko.internals.AnkoInternals

class DynamicFragment : BaseFragment() {
    /**
     * Shared backing list. RefreshLoader clears it on page 0 and appends later pages, and the
     * delete callback removes entries; each change is followed by submitItems.
     */
    private val items: ArrayList<Any> = arrayListOf()
    /**
     * Read from the arguments on every access, so it is 0 when no arguments were set.
     */
    private val mode get() = arguments?.getInt("mode") ?: 0

    companion object FACTORY {
        /**
         * mode is kept in the fragment arguments, so a fragment the system re-creates keeps it.
         */
        fun newInstance(mode: Int = 0): DynamicFragment {
            val fragment = DynamicFragment()
            fragment.arguments = Bundle().apply { putInt("mode", mode) }
            return fragment
        }
    }

    /**
     * initView calls requireView, so it must run only once onCreateView has inflated the layout.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_index_content_list, container, false)
    }


    /**
     * A null sourceType opens the dynamic itself by dynamicId and url, with topicType 2. A
     * sourceType of 1 opens the source content by sourceId, in PlayDetailActivity when mediaType
     * is 1 and in ArticleDetailActivity otherwise. Any other sourceType opens nothing.
     */
    private fun openDetail(item: DynamicListItem) {
        if (item.sourceType == null) {
            AnkoInternals.internalStartActivity(
                requireActivity(),
                DynamicDetailArticleActivity::class.java,
                arrayOf(
                    "VIDEO_MODEL" to
                            IndexContentDetailsItem(
                                contentId = item.dynamicId,
                                title = item.title,
                                url = item.url,
                                likeTopicType = item.likeTopicType,
                                commentTopicType = item.commentTopicType,
                                topicType = 2
                            )
                )
            )
        } else {
            if (item.sourceType == 1) {
                val data = IndexContentDetailsItem(
                    contentId = item.sourceId,
                    title = item.title,
                    likeTopicType = item.likeTopicType,
                    commentTopicType = item.commentTopicType,
                    mediaType = item.mediaType
                )
                if (item.mediaType == 1) {
                    AnkoInternals.internalStartActivity(
                        requireActivity(),
                        PlayDetailActivity::class.java,

                        arrayOf("VIDEO_MODEL" to data)
                    )
                } else {
                    AnkoInternals.internalStartActivity(
                        requireActivity(),
                        ArticleDetailActivity::class.java,

                        arrayOf("VIDEO_MODEL" to data)
                    )

                }
            }
        }


    }

    private fun initView() {
        //只有默认状态才显示标题栏
        if (mode == 0) {
            requireView().findViewById<CommonTitleBar>(R.id.titlebar).setVisibility(View.VISIBLE)
            requireView().findViewById<CommonTitleBar>(R.id.titlebar).getCenterTextView()
                .setText("我的动态")
            requireView().findViewById<CommonTitleBar>(R.id.titlebar).getLeftImageButton()
                .setOnClickListener {
                    baseActivity?.finish()
                }
            // In mode 0 the list padding is cleared, so the list sits directly under the visible
            // title bar.
            requireView().findViewById<RecyclerView>(R.id.rlv_list).setPadding(0, 0, 0, 0)
        } else {
            requireView().findViewById<CommonTitleBar>(R.id.titlebar).setVisibility(View.GONE)
        }

        val rlvList = requireView().findViewById<RecyclerView>(R.id.rlv_list)
        val manager = LastAdapterManager(rlvList)

        // onCreate runs once per view holder and onBind runs for every item shown in it, so
        // per-item state is set only in onBind.
        val binder = Type<ItemBinding>(R.layout.dynamic_card_item).apply {
            // Cover height is (screen width − 30dp) × 9 / 16 in integer pixels. For example, a
            // 1080px screen where 30dp is 90px gives 990 × 9 / 16 = 556.
            onCreate { holder ->
                // 封面按 16:9 显示
                holder.binding.imageView.layoutParams.height =
                    (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(30f)) * 9 / 16
            }
            onBind { holder ->
                val item = holder.binding.item!!

                holder.binding.layout.O(item.nickname)
                holder.binding.layout.leftIconIV!!.loadCircleCrop(item.headImgUrl)
                holder.binding.layout.K(
                    TimeFormatUtil.formatRelativeTime(
                        item.createTimeStamp
                    )
                )
                // Holders are recycled, so the right text view is hidden on every bind before the
                // mode and type decide whether to show it again.
                holder.binding.layout.rightTextView.visibility = View.INVISIBLE
                if (mode == 0) {
                    holder.binding.layout.rightTextView.visibility = View.VISIBLE
                    // In mode 0 the right view acts as a delete button for the user's own dynamic.
                    holder.binding.layout.X(ContextCompat.getDrawable(baseActivity!!, 2131689486))
                    holder.binding.layout.rightTextView.setOnClickListener {
                        baseActivity?.let {
                            it.showTipsDialog(
                                tips = "确认删除?\n删除后不可回退！",
                                listener = {
                                    ApiClient.getInstance()
                                        .deleteDynamic(
                                            mapOf(
                                                "dynamicId" to item.dynamicId
                                            )
                                        )
                                        .compose(RxSchedulers.applySchedulers())
                                        .subscribe(object : LoadingObserver<Any>(baseActivity!!) {
                                            override fun onNext(t: Any) {
                                                super.onNext(t)
                                                Toast.makeText(
                                                    requireActivity(), "删除成功！", Toast.LENGTH_SHORT
                                                ).show()
                                                // The item is removed by reference, and the whole
                                                // list is resubmitted so the card disappears.
                                                items.remove(item)
                                                manager.submitItems(items)
                                            }

                                        })
                                }
                            )
                        }
                    }
                } else {
                    // In follow modes only types 2 and 1 show an icon; every other type leaves the
                    // view invisible.
                    if (item.type == 2) {
                        holder.binding.layout.rightTextView.visibility = View.VISIBLE
                        holder.binding.layout.X(ContextCompat.getDrawable(baseActivity!!, 2131689558))
                    } else if (item.type == 1) {
                        holder.binding.layout.rightTextView.visibility = View.VISIBLE
                        holder.binding.layout.X(ContextCompat.getDrawable(baseActivity!!, 2131689493))
                    }
                }

                holder.binding.root.setOnClickListener {
                    openDetail(item)
                }
                // A function already stored in the root's tag is reused. Otherwise a handler is
                // built that dispatches on the clicked view's id and captures this bound item.
                val clickHandler = holder.binding.root.tag as? ((View) -> Unit)
                    ?: { v: View ->
                        when (v.id) {
                            R.id.tv_comment -> openDetail(item)

                            R.id.tv_like -> {

                                val data = ContentDetailParam(
                                    contentId = item.dynamicId,
                                    topicType = item.likeTopicType
                                )
                                // The message is picked from the state at click time. Already
                                // liked sends status 0 (unlike), and not liked sends status 1.
                                val statusMessage =
                                    item.isLike.let {
                                            if (it) {
                                                data.status = 0
                                                "取消成功！"
                                            } else {
                                                data.status = 1
                                                "点赞成功！"
                                            }
                                        }
                                ApiClient.getInstance()
                                    .likeContent(data)
                                    .compose(RxSchedulers.applySchedulers())
                                    .subscribe(
                                        object :
                                            LoadingObserver<Any>(baseActivity!!) {
                                            override fun onNext(t: Any) {
                                                super.onNext(t)

                                                Toast.makeText(
                                                    requireActivity(), statusMessage, Toast.LENGTH_SHORT
                                                ).show()

                                                // 更新 item 的 isLike 状态
                                                item.isLike = !item.isLike

                                                // 更新点赞数
                                                holder.binding.likeCountText.setSelected(item.isLike)
                                                // isLike has already been flipped, so likeNum is
                                                // adjusted by a value derived from the new state.
                                                // The change is local only, and manager.refresh
                                                // redraws the cards.
                                                item.likeNum += TimeFormatUtil.boolToSign(item.isLike)
                                                manager.refresh()
                                            }
                                        }
                                    )
                            }

                            R.id.tv_share -> {
                                // The sheet is created lazily and kept on the item, so repeated
                                // shares of the same item reuse one instance.
                                if (item.shareSheet == null) {
                                    item.shareSheet = ShareBottomSheetFragment()
                                }
                                item.shareSheet?.showWithData(
                                    childFragmentManager,
                                    baseActivity!!,
                                    item.toString(),
                                    hashMapOf(
                                        "contentId" to item.dynamicId.toString(),
                                        "type" to "2"
                                    )
                                )
                            }
                        }
                    }

                // Selection states are reset on every bind so a recycled holder never shows the
                // previous item's like state.
                holder.binding.likeCountText.setSelected(item.isLike)
                holder.binding.footerText.setSelected(false)
                holder.binding.commentCountText.setSelected(false)
                // All three footer views share one handler, which tells them apart by view id.
                holder.binding.footerText
                    .setOnClickListener(ClickHandlerWithArg(clickHandler))
                holder.binding.likeCountText
                    .setOnClickListener(ClickHandlerWithArg(clickHandler))
                holder.binding.commentCountText
                    .setOnClickListener(ClickHandlerWithArg(clickHandler))
            }
        }
        manager.bindType(DynamicListItem::class.java, binder)
        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        val pager = RefreshPager(refreshLayout)
        // This one param object lives for the whole fragment, and RefreshLoader changes its lastId
        // and myFollow between requests.
        val param = DynamicListParam(myFollow = false)

        // Each page number the pager emits goes to RefreshLoader. The subscription is kept in
        // mFrgDisposables.
        val disposable = pager.createPageStream()
            .subscribe(RefreshLoader(this, param, pager, manager))
        mFrgDisposables.add(disposable)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Loads one page per emitted page number and merges the results into the fragment's items.
     */
    class RefreshLoader(
        val fragment: DynamicFragment,

        val param: DynamicListParam,
        val pager: RefreshPager,
        val manager: LastAdapterManager
    ) : Consumer<Int> {

        override fun accept(page: Int?) {
            // Page 0 means a fresh load, so the cursor is cleared and the server returns from the
            // start.
            if (page == 0) {
                param.lastId = null
            }
            // The lambda is invoked at once, so request holds the observable for the current mode.
            val request = {


                when (fragment.mode) {
                    0 ->
                        ApiClient.apiService.getMyDynamicList(param)
                            .compose(RxSchedulers.applySchedulers())
                    else -> {
                        // Mode 1 loads with myFollow false, and any other non-zero mode, such as
                        // 2, loads with myFollow true.
                        param.myFollow = fragment.mode != 1
                        ApiClient.getInstance()
                            .getFollowDynamicList(param)
                            .compose(RxSchedulers.applySchedulers())
                    }
                }
            }()


            request.subscribe(object : LoadingObserver<DynamicList>(fragment.baseActivity!!) {
                override fun onNext(t: DynamicList) {
                    super.onNext(t)
                    // Only the first page replaces the list and decides whether the empty hint
                    // shows.
                    if (page == 0) {

                        fragment.items.clear()
                        if (t.dynamicList.isNullOrEmpty()) {
                            fragment.requireView().findViewById<TextView>(R.id.tv_empty)
                                .visibility = View.VISIBLE
                        } else {
                            fragment.requireView().findViewById<TextView>(R.id.tv_empty)
                                .visibility = View.GONE
                        }
                    }
                    // An empty or null page reports 0 loaded items to the pager and leaves the
                    // cursor unchanged.
                    if (t.dynamicList.isNullOrEmpty()) {
                        pager.onPageLoaded(0)
                    } else {
                        fragment.items.addAll(t.dynamicList)
                        pager.onPageLoaded(t.dynamicList.size)
                        // The last item's dynamicId becomes the cursor for the next page request.
                        param.lastId = t.dynamicList.last().dynamicId
                    }


                    // The whole accumulated list is submitted, not just the new page.
                    manager.submitItems(fragment.items)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On failure the pager is reset so its refresh state does not stay in
                    // progress.
                    pager.reset()
                }
            }
            )

        }

    }
}
