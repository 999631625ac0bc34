/*
 * Shows a searchable, paged list of users for one list type, with a button on each row that
 * follows or unfollows that user. RefreshPager emits page numbers that drive loadFriends, which
 * posts listParams and appends the results to items; lastId in listParams acts as a cursor between
 * pages. Search edits and follow results rewrite listParams or reload from page 0. initView must
 * run before the page stream starts so that listParams.type and the adapter are set.
 */
package com.brivofen.ioc.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.databinding.FriendItemBinding
import app.fragment.BaseFragment
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.ui.common.RefreshPager
import app.util.loadCircleCrop
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.ui.index_page.ContentDetailParam
import com.github.nitrico.lastadapter.Type
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_mine_friend.*
import java.util.concurrent.TimeUnit

class MineFriendFragment : BaseFragment() {
    /**
     * Read from the arguments on every access; 0 when none were set.
     */
    val listType get() = arguments?.getInt("listType") ?: 0

    private var adapterManager: LastAdapterManager? = null
    private var refreshHelper: RefreshPager? = null
    /**
     * Holds every loaded page in order; cleared only when page 0 succeeds.
     */
    private val items = arrayListOf<Any>()
    var listParams = FriendListParams()

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        initView()
        refreshHelper = RefreshPager(refreshLayout)
        // Each page number emitted by the pager triggers a load; the subscription is tracked in
        // mFrgDisposables.
        mFrgDisposables.add(refreshHelper!!.createPageStream().subscribe { page ->
            loadFriends(page)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_mine_friend, container, false
        )
    }

    fun loadFriends(page: Int = 0) {
        // Page 0 drops the cursor so the request starts from the first entry instead of after the
        // last loaded user.
        if (page == 0) {
            listParams.lastId = null
        }
        ApiClient.apiService.getFriendList(listParams)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingObserver<FriendList>(baseActivity!!) {
                override fun onSuccess(t: FriendList) {
                    super.onSuccess(t)
                    val friends = t.friendList
                    // A first page replaces the list and shows the empty view only when it has no
                    // friends.
                    if (page == 0) {
                        items.clear()
                        if (friends.isNullOrEmpty()) tv_empty.visibility = View.VISIBLE else tv_empty.visibility = View.GONE
                    }
                    if (friends.isNullOrEmpty()) {
                        // Reporting 0 items tells the pager this page added nothing.
                        refreshHelper!!.onPageLoaded(0)
                    } else {
                        if (friends.isNotEmpty()) {
                            // The last user's id becomes the cursor for the next page request.
                            listParams.lastId = friends.last().userId
                        }
                        items.addAll(friends)
                        refreshHelper!!.onPageLoaded(friends.size)
                    }
                    // The whole accumulated list is submitted, not just the new page.
                    adapterManager?.submitItems(items)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On failure the pager is reset and items stay as they were.
                    refreshHelper!!.reset()
                }
            })
    }

    fun initView() {
        listParams.type = listType
        adapterManager = LastAdapterManager(rlv_list)
        adapterManager?.bindType(
            FriendListItem::class.java, Type<FriendItemBinding>(R.layout.friend_item).onBind { holder ->
                val item = holder.binding.item!!
                holder.binding.stvHeaderInfo.apply {
                    this.leftIconIV.loadCircleCrop(item.headImgUrl)
                    this.O("${item.nickname} ")
                    this.N("${item.introduction} ")
                    // Row status picks the button background: 1 is yellow, 2 is red, any other
                    // value is blue.
                    when (item.status) {
                        1 -> this.S(R.mipmap.button_background_yellow)
                        2 -> this.S(R.mipmap.button_background_red)
                        else -> this.S(R.mipmap.button_background_blue)
                    }
                    this.rightIconIV.setOnClickListener {
                        // For list type 2 the row's userId is the target; other types use
                        // followedUserId.
                        val followUserId = if (listType == 2) {
                            item.userId
                        } else {
                            item.followedUserId
                        }
                        val param = ContentDetailParam(
                            followedUserId = followUserId,
                            status = if (item.status == 2) 1 else 0
                        )
                        ApiClient.apiService.makeFollow(param).compose(RxSchedulers.applySchedulers())
                            .subscribe(object : LoadingObserver<Any>(baseActivity!!) {
                                override fun onSuccess(t: Any) {
                                    super.onSuccess(t)
                                    refreshLayout.finishRefresh()
                                    Toast.makeText(
                                        requireActivity(),
                                        when (param.status) {
                                            1 -> {
                                                "关注成功"
                                            }
                                            else -> {
                                                "取消成功"
                                            }
                                        },
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // Reloads from page 0 so the row's new status is fetched.
                                    loadFriends()
                                }

                                override fun onError(e: Throwable) {
                                    super.onError(e)
                                    refreshLayout.finishRefresh()
                                }
                            })
                    }
                }
            })

        // Reloads the list once the search text has settled
        mFrgDisposables.add(RxTextView.afterTextChangeEvents(et_search_text)
            .skip(1)
            .debounce(1500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // skip(1) drops the event RxTextView emits on subscribe, so only edits get here;
                // the settled text becomes the name filter and the list restarts from page 0.
                listParams.name = it.editable().toString()
                loadFriends()
            })
    }

    companion object {
        fun newInstance(position: Int): MineFriendFragment {
            val fragment = MineFriendFragment()
            // Position 0 maps to list type 2 and position 1 to type 1. It is set here, before
            // onInit copies it into listParams.type.
            fragment.arguments = Bundle().apply { putInt("listType", 2 - position) }
            return fragment
        }
    }
}
