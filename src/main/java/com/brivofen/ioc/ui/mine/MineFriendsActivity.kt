/*
 * Shows two tabbed friend-list pages in a ViewPager, with a MagicIndicator tab strip above it.
 * initView builds one MineFriendFragment per entry of titles, hands them to the pager and builds a
 * CommonNavigator whose tab count and labels come from the same titles list. The indicator is then
 * bound to the pager, and the start page is taken from the intent. Index i of titles and index i
 * of fragments are paired, so both lists must keep the same length and order.
 */
package com.brivofen.ioc.ui.mine

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.binding.FragmentListAdapter
import app.fragment.BaseFragment
import app.ui.common.ThemeColors
import com.brivofen.ioc.R
import com.brivofen.ioc.base.BaseActivity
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

class MineFriendsActivity : BaseActivity() {
    /**
     * Tab labels in display order; each position also serves as the argument to
     * MineFriendFragment.newInstance, so the first tab gets 0 and the second gets 1.
     */
    private val titles = arrayListOf("关注我的", "我关注的")
    /**
     * initView appends to this list without clearing it, so it is filled once per onCreate.
     */
    var fragments: ArrayList<BaseFragment> = ArrayList<BaseFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_friends)
        initView()
    }

    fun initView() {
        findViewById<CommonTitleBar>(R.id.titlebar).leftImageButton.setOnClickListener {
            finish()
        }
        // Only the position is used, so the two titles produce newInstance(0) and newInstance(1).
        for (index in titles.withIndex()) {
            fragments.add(MineFriendFragment.newInstance(index.index))
        }
        findViewById<ViewPager>(R.id.view_pager).adapter =
            FragmentListAdapter(supportFragmentManager, fragments)
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate either one.
        findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = fragments.size
        val commonNavigator = CommonNavigator(this)
        // The navigator asks this adapter for the tab count, one shared indicator, and one title
        // view per index.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the underline at the fixed 30dp lineWidth, whatever the
                    // width of the title text.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 30.0).toFloat()
                    roundRadius = UIUtil.dip2px(context, 6.0).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    // The indicator uses the same theme primary color as the selected title text,
                    // so the two match.
                    setColors(ThemeColors.getPrimaryColor(this@MineFriendsActivity))
                }
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    text = span(titles[index]) { textStyle = "bold" }

                    textSize = 14f
                    setPaddingRelative(
                        UIUtil.dip2px(context, 25.0),
                        0,
                        UIUtil.dip2px(context, 25.0),
                        0
                    )
                    // ColorTransitionPagerTitleView blends between normalColor and selectedColor
                    // as the pager scrolls.
                    normalColor = ContextCompat.getColor(this@MineFriendsActivity, R.color.tv_hint)
                    selectedColor = ThemeColors.getPrimaryColor(this@MineFriendsActivity)
                    // Tapping a title jumps straight to its page without a scroll animation; index
                    // is captured from this getTitleView call.
                    setOnClickListener {
                        this@MineFriendsActivity.findViewById<ViewPager>(R.id.view_pager).setCurrentItem(
                            index,
                            false
                        )
                    }
                }
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator, so swiping moves the
        // underline and the title colors.
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.magic_indicator),
            findViewById<ViewPager>(R.id.view_pager)
        )
        // The "CURRENT_ITEM" extra picks the opening tab and defaults to 0. It is set after
        // binding, so a change of page reaches the indicator.
        findViewById<ViewPager>(R.id.view_pager).currentItem =
            intent.getIntExtra("CURRENT_ITEM", 0)
        // Registered after the start page is set, so this listener is not told about the initial
        // selection.
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(PageChangeListener())
    }

    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

    }
}
