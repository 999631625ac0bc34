/*
 * Shows a two-page tabbed screen of ContributionFragment lists whose filters and centre title
 * depend on the ACT_TYPE intent extra. initView makes one fragment per entry in titles and writes
 * creatorType, isFine or isHot into each fragment's listParam. It then hands the fragments to the
 * ViewPager. A CommonNavigator builds the tab strip from the same titles list and is bound to the
 * pager, so swipes and tab taps stay in step. The CURRENT_ITEM extra picks the first page shown.
 */
package com.brivofen.ioc.ui.publish

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.brivofen.ioc.R
import com.brivofen.ioc.base.BaseActivity
import app.ui.mine.PublishBottomSheetFragment
import app.binding.FragmentListAdapter
import app.ui.common.ThemeColors
import kotlinx.android.synthetic.main.activity_contribution_manager.*
import me.gujun.android.span.span
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ContributionManagerActivity : BaseActivity() {
    /**
     * Sets both the number of fragments and the number of tabs, so the two always match.
     */
    private val titles = arrayListOf("视频","文章")
    /**
     * Filled once in initView in the same order as titles, so fragment i sits under tab i.
     */
    private var fragments = arrayListOf<ContributionFragment>()
    private var actType: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contribution_manager)

        initView()
    }

    fun initView() {
        for (index in titles.indices) {
            fragments.add(ContributionFragment.newInstance(index))
        }
        // Cases 0 to 3 are handled; any other value gets the case 0 title and leaves listParam at
        // its defaults.
        actType = intent.getIntExtra("ACT_TYPE", 0)
        // Besides returning the title, each branch sets listParam on every fragment before the
        // fragments reach the adapter. For example, ACT_TYPE 1 sets isFine true and creatorType 1
        // on both pages.
        titlebar.centerTextView.text = when(actType){
            0->{
                fragments.forEach {
                    it.listParam.creatorType=2
                }
                "稿件管理"
            }
            1-> {
                fragments.forEach {
                    it.listParam.isFine=true
                    it.listParam.creatorType=1
                }
                "精品内容"
            }
            2->{
                fragments.forEach {
                    it.listParam.isHot=true
                    it.listParam.creatorType=1
                }
                "热点内容"
            }
            // Only this case adds a right-hand title action, which opens a
            // PublishBottomSheetFragment.
            3->{
                titlebar.apply {
                    rightTextView.text ="投稿"
                    rightTextView.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            PublishBottomSheetFragment().show(supportFragmentManager,"PublishBottomSheetFragment")
                        }
                    })

                }
                fragments.forEach {
                    it.listParam.creatorType=1
                }
                "官方内容"
            }
            else-> "稿件管理"
        }

        titlebar.leftImageButton.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })

        // The adapter gets fragments that are already configured, so any listParam change must
        // come before this line.
        view_pager.adapter = FragmentListAdapter(supportFragmentManager, fragments)
        // With a limit equal to the page count (2), neither page is destroyed while the other is
        // shown.
        view_pager.offscreenPageLimit = fragments.size

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 30dp lineWidth; it is 3dp high with 6dp
                // corners.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 30.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 6.0).toFloat()
                // The start edge accelerates and the end edge decelerates, so the line stretches
                // and then shrinks during a swipe.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ThemeColors.getPrimaryColor(this@ContributionManagerActivity))
                return indicator
            }


            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = span(titles[index]) { textStyle = "bold" }
                colorTransitionPagerTitleView.textSize = 14.0f
                colorTransitionPagerTitleView.setPaddingRelative(
                    UIUtil.dip2px(context, 25.0),
                    0,
                    UIUtil.dip2px(context, 25.0),
                    0
                )
                // The title fades from gray_85 to the theme primary colour as its page becomes
                // selected.
                colorTransitionPagerTitleView.normalColor = ContextCompat.getColor(this@ContributionManagerActivity, R.color.gray_85)
                colorTransitionPagerTitleView.selectedColor = ThemeColors.getPrimaryColor(this@ContributionManagerActivity)
                // Tapping a tab jumps to its page without smooth scrolling.
                colorTransitionPagerTitleView.setOnClickListener { view_pager.setCurrentItem(index, false) }
                return colorTransitionPagerTitleView
            }
        }
        magic_indicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the tab strip.
        ViewPagerHelper.bind(magic_indicator, view_pager)
        // Set after binding so the tab strip follows this first selection; defaults to page 0.
        view_pager.currentItem = intent.getIntExtra("CURRENT_ITEM", 0)
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
            }

        })
    }
}
