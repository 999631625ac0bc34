/*
 * Shows five tabs, one pager page per title, with a tab strip whose underline follows the pager.
 * `initView` builds one fragment per title index and gives them to the pager. It then builds a
 * navigator whose tab count and labels come from the same `titles` list, and binds the strip to
 * the pager. Last, it selects the starting tab from the `CURRENT_ITEM` intent extra, or the first
 * tab if the extra is absent.
 */
package com.brivofen.ioc.ui.administrator

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import app.binding.FragmentListAdapter
import app.fragment.BaseFragment
import app.ui.common.ThemeColors
import com.brivofen.ioc.R
import com.brivofen.ioc.base.BaseActivity
import kotlinx.android.synthetic.main.activity_common_indicators_view_pager.*
import me.gujun.android.span.span
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class UserCreationActivity: BaseActivity() {

    /**
     * The order here sets the tab order, and each position is passed to its fragment as that tab's
     * index. The navigator's `getCount` uses `titles.size`, so this list must stay in step with
     * `fragments`.
     */
    private val titles = arrayListOf("等待审核", "审核通过", "审核未通过", "已下架", "已上架")
    private val fragments: ArrayList<BaseFragment> = arrayListOf()

    private fun initView() {
        titlebar.centerTextView.text = "用户创作管理"
        titlebar.leftImageButton.setOnClickListener {
            finish()
        }
        // Fragments are added in title order, so the page at position 2 gets index 2.
        titles.forEachIndexed { index, _ ->
            fragments.add(UserContributionFragment.newInstance(index))
        }
        view_pager.adapter = FragmentListAdapter(supportFragmentManager, fragments)
        // The limit equals the page count (5), so every page stays alive and switching tabs does
        // not rebuild them.
        view_pager.offscreenPageLimit = fragments.size
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // The underline width follows the width of the title text, not the full tab width.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 6.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                // This is the same theme colour as a selected title, so the line and the active
                // label match.
                indicator.setColors(ThemeColors.getPrimaryColor(this@UserCreationActivity))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.text = span(titles[index]) { textStyle = "bold" }
                titleView.textSize = 14f
                titleView.setPaddingRelative(UIUtil.dip2px(context, 20.0),0,UIUtil.dip2px(context, 20.0),0)
                titleView.normalColor = ContextCompat.getColor(this@UserCreationActivity,R.color.grey_800)
                titleView.selectedColor = ThemeColors.getPrimaryColor(this@UserCreationActivity)
                // `false` jumps straight to the page with no scroll animation.
                titleView.setOnClickListener {
                    view_pager.setCurrentItem(index, false)
                }
                return titleView
            }

        }

        magic_indicator.navigator = commonNavigator
        // Binding lets pager scrolls move the underline and the title colours.
        ViewPagerHelper.bind(magic_indicator, view_pager)
        view_pager.currentItem = intent.getIntExtra("CURRENT_ITEM", 0)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before `initView`, because the synthetic view properties look up
        // their views in it.
        setContentView(R.layout.activity_common_indicators_view_pager)
        initView()
    }
}
