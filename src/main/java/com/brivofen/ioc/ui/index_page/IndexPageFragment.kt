/*
 * Builds the home tab. onInit points the title bar's centre and right custom views at the search
 * and message screens, then requests the forum list. When the list arrives, showForums fills a
 * ViewPager with one RecyclerListFragment per forum and links a MagicIndicator whose titles and
 * line follow the pager. onResume reloads the unread count badge each time the fragment comes
 * back, but only while a view exists and a user is logged in. Both requests go through
 * RxSchedulers.applySchedulers and a LoadingObserver tied to the hosting activity.
 */
package com.brivofen.ioc.ui.index_page

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.account.AccountManager
import app.binding.FragmentListAdapter
import app.databinding.TabPageBinding
import app.fragment.BaseFragment
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.ui.common.ThemeColors
import com.brivofen.ioc.R
import com.brivofen.ioc.ui.message.MessageCenterActivity
import com.brivofen.ioc.ui.message.UnreadMsgCount
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.jetbrains.anko.startActivity

/**
 * The first tab: a title bar with the search entry and the message entry (with the unread count), and
 * one page of index content per forum under a tab indicator.
 */
class IndexPageFragment : BaseFragment() {

    companion object FACTORY {
        fun newInstance() = IndexPageFragment()
    }

    /**
     * Only the root is returned and the binding is not kept, so the rest of the class finds its
     * views by id through requireView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<TabPageBinding>(inflater, R.layout.fragment_index_page, container, false).root

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        val titleBar = requireView().findViewById<CommonTitleBar>(R.id.titlebar)
        titleBar.centerCustomView.setOnClickListener { requireActivity().startActivity<SearchActivity>() }
        titleBar.rightCustomView.setOnClickListener { requireActivity().startActivity<MessageCenterActivity>() }
        ApiClient.apiService.getForumList().compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingObserver<ForumList>(baseActivity!!, false) {
                override fun onSuccess(t: ForumList) {
                    // A null forumList becomes an empty list, which leaves the pager and the
                    // indicator with zero pages instead of failing.
                    showForums(t.forumList ?: emptyList())
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The count is the logged-in user's; it changes after visiting the messages.
        if (view != null && AccountManager.getCurrentUser() != null) {
            ApiClient.apiService.getUnreadMsgCount().compose(RxSchedulers.applySchedulers())
                .subscribe(object : LoadingObserver<UnreadMsgCount>(baseActivity!!, false) {
                    override fun onSuccess(t: UnreadMsgCount) {
                        requireView().findViewById<TextView>(R.id.tv_unread_count).run {
                            text = t.msgCount.toString()
                            // The text is set even when the count is zero, but then the badge is
                            // hidden: a count of 3 shows "3", and a count of 0 shows nothing.
                            visibility = if (t.msgCount > 0) View.VISIBLE else View.GONE
                        }
                    }
                })
        }
    }

    private fun showForums(forums: List<ForumListItem>) {
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)
        // The pages are created in forum order, so page index equals forum index; the title clicks
        // and the indicator depend on this.
        viewPager.adapter = FragmentListAdapter(childFragmentManager,
            forums.map { RecyclerListFragment.newInstance(IndexContentDetailParam(forumId = it.id)) })
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = object : CommonNavigatorAdapter() {
            // The count comes from the same list as the pages, so titles and pages pair one to
            // one.
            override fun getCount() = forums.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                ColorTransitionPagerTitleView(context).apply {
                    text = forums[index].name
                    // The title fades between the resource colour and the theme colour as the
                    // pager scrolls toward or away from its page.
                    normalColor = context.getColor(R.color.title)
                    selectedColor = ThemeColors.getPrimaryColor(context)
                    // Tapping a title moves the pager, and the bind below carries that change back
                    // to the indicator.
                    setOnClickListener { viewPager.currentItem = index }
                }

            override fun getIndicator(context: Context): IPagerIndicator =
                LinePagerIndicator(context).apply { setColors(ThemeColors.getPrimaryColor(context)) }
        }
        val indicator = requireView().findViewById<MagicIndicator>(R.id.indicator)
        indicator.navigator = navigator
        // The bind forwards the pager's scroll and selection events to the indicator, so swiping
        // moves the line and recolours the titles. It runs after the navigator is set, so the
        // indicator has its titles before the events arrive.
        ViewPagerHelper.bind(indicator, viewPager)
    }
}
