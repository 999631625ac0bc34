// Stand-in for hackware's ViewPagerHelper: forwards an androidx ViewPager's scroll and selection
// to a MagicIndicator.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {
    public static void bind(MagicIndicator indicator, ViewPager viewPager) {
        // Selection goes on as a scroll; scroll state is dropped, unlike the library.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageScrolled(position, 0f);
            }
        });
        indicator.onPageScrolled(viewPager.getCurrentItem(), 0f);
    }
}
