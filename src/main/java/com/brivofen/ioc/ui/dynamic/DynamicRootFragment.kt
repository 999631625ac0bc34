/*
 * Builds a two-tab screen from a ViewPager with one DynamicFragment per title and a MagicIndicator
 * in the title bar. The indicator shows the titles and a sliding line. onInit calls initView,
 * which creates the pages and sets the pager adapter. It then gives the navigator an adapter that
 * draws the tab titles and indicator line, and binds the indicator to the pager. Because titles
 * drives both the page count and the tab count, the two always match.
 */
package com.brivofen.ioc.ui.dynamic

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import app.binding.FragmentListAdapter
import app.fragment.BaseFragment
import app.ui.common.ThemeColors

import com.brivofen.ioc.R
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

import me.gujun.android.span.span

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class DynamicRootFragment : BaseFragment() {
    /**
     * The order sets each tab's position and its fragment's argument: index 0 gives newInstance(1)
     * and index 1 gives newInstance(2).
     */
    private val titles = arrayListOf("综合", "关注")
    private val fragments = ArrayList<BaseFragment>()

    /**
     * initView calls requireView(), which throws if no view exists yet. This relies on onInit
     * running after onCreateView.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        initView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dynamic_list, container, false)
    }

    private fun initView(){
        for ((index,value) in titles.withIndex()){
            // Passing index + 1 makes the argument start at 1 and follow the order of titles.
            fragments.add(DynamicFragment.FACTORY.newInstance(index + 1))
        }
        // childFragmentManager ties the pages to this fragment's lifecycle instead of the
        // activity's.
        requireView().findViewById<ViewPager>(R.id.view_pager).adapter = FragmentListAdapter(childFragmentManager, fragments)
        // Setting the limit to the page count (2 here) keeps every page alive off screen, so
        // switching tabs does not rebuild the other list.
        requireView().findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = fragments.size
        val commonNavigator = CommonNavigator(baseActivity)
        commonNavigator.adapter = object : CommonNavigatorAdapter(){
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth, so it is 30dp under every tab whatever
                // the title length.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 30.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 6.0).toFloat()
                // The two ends of the line use different interpolators, so the line changes length
                // while the pager scrolls.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                // baseActivity!! throws if the fragment has no activity when the navigator
                // requests the indicator.
                indicator.setColors(ThemeColors.getPrimaryColor(baseActivity!!))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                // The span builder makes the title bold. The view then blends between normalColor
                // and selectedColor as the pager scrolls.
                titleView.text = span(titles[index]) {
                    textStyle = "bold"
                }
                titleView.textSize = 14f
                titleView.setPaddingRelative(
                    UIUtil.dip2px(context, 25.0),
                    0,
                    UIUtil.dip2px(context, 25.0),
                    0
                )
                titleView.normalColor = ContextCompat.getColor(baseActivity!!, R.color.title)
                titleView.selectedColor = ThemeColors.getPrimaryColor(baseActivity!!)
                // A tap jumps straight to the page with the same index, so tab order must match
                // the order of fragments.
                titleView.setOnClickListener { requireView().findViewById<ViewPager>(R.id.view_pager).setCurrentItem(index, false) }
                return titleView
            }
        }
        // The indicator is looked up inside the title bar's center custom view, so the layout must
        // place magic_indicator there.
        requireView().findViewById<CommonTitleBar>(R.id.titlebar).centerCustomView.findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator

        // Binding passes the pager's scroll and selection events to the navigator, which moves the
        // line and recolors the titles.
        ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(R.id.magic_indicator), requireView().findViewById<ViewPager>(R.id.view_pager))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * The bundle stays empty, so this fragment takes no parameters.
         */
        fun newInstance(): DynamicRootFragment {
            val bundle = Bundle()
            // 实例化，并传送参数过去
            val fragment = DynamicRootFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
