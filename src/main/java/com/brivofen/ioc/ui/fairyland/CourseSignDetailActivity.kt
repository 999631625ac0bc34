/*
 * Shows a course's sign-out records in two tabs, each backed by a CourseSignDetailFragment. The
 * course id and name come from intent extras, and each tab's position decides the status it
 * queries. A MagicIndicator navigator draws the tab titles and underline and is bound to the
 * ViewPager so the two stay in sync. The starting tab comes from the "CURRENT_ITEM" extra.
 */
package com.brivofen.ioc.ui.fairyland

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.brivofen.ioc.R
import app.binding.FragmentListAdapter
import com.brivofen.ioc.base.BaseActivity
import app.fragment.BaseFragment
import app.ui.common.ThemeColors
import kotlinx.android.synthetic.main.activity_course_sign_detail.*
import me.gujun.android.span.span
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CourseSignDetailActivity : BaseActivity()  {

    /**
     * Tab order fixes each fragment's status: position 0 queries status 1 and position 1 queries
     * status 2.
     */
    private val tabTitles = arrayListOf("未处理", "已处理")
    /**
     * Filled only by initView, so a second call would append duplicate fragments.
     */
    private var fragments = arrayListOf<BaseFragment>()


    /**
     * Needs the content view set first, because it reaches the synthetic views titlebar,
     * view_pager and magic_indicator.
     */
    fun initView() {
        titlebar.centerTextView.text = intent.getStringExtra("course_name")
        titlebar.leftImageButton.setOnClickListener {
            finish()
        }
        // Falls back to 0 when the extra is missing, and the fragment then sends "0" as the id.
        val id = intent.getLongExtra("course_id", 0)
        tabTitles.forEachIndexed { index: Int, _: String ->
            fragments.add(CourseSignDetailFragment.newInstance(id, index + 1))
        }
        view_pager.adapter = FragmentListAdapter(supportFragmentManager, fragments)
        // With the limit equal to the page count (2), both fragments stay alive and both load as
        // soon as the activity opens.
        view_pager.offscreenPageLimit = fragments.size
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 30dp lineWidth, not at the title's
                // width.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 30.0).toFloat()
                linePagerIndicator.roundRadius = UIUtil.dip2px(context, 6.0).toFloat()
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                linePagerIndicator.setColors(ThemeColors.getPrimaryColor(this@CourseSignDetailActivity))
                return linePagerIndicator
            }

            override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = span(tabTitles[position]) { textStyle = "bold" }
                colorTransitionPagerTitleView.textSize = 14f
                colorTransitionPagerTitleView.setPaddingRelative(
                    UIUtil.dip2px(context, 25.0),
                    0,
                    UIUtil.dip2px(context, 25.0),
                    0
                )
                colorTransitionPagerTitleView.normalColor =
                    ContextCompat.getColor(this@CourseSignDetailActivity, R.color.bar_grey)
                colorTransitionPagerTitleView.selectedColor =
                    ThemeColors.getPrimaryColor(this@CourseSignDetailActivity)
                // A tap jumps straight to the page with no smooth-scroll animation.
                colorTransitionPagerTitleView.setOnClickListener {
                    view_pager.setCurrentItem(position, false)
                }
                return colorTransitionPagerTitleView
            }
        }
        magic_indicator.navigator = commonNavigator
        // Binding makes the indicator follow page scrolls and selection changes.
        ViewPagerHelper.bind(magic_indicator, view_pager)
        // Runs after bind, so the indicator also shows the starting page, which defaults to 0.
        view_pager.currentItem = intent.getIntExtra("CURRENT_ITEM", 0)
    }



    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The layout must be inflated before initView touches its views.
        setContentView(R.layout.activity_course_sign_detail)
        initView()



    }

}
