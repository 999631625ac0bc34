// Stand-in for hackware's MagicIndicator, built on android.widget.FrameLayout: it holds a
// CommonNavigator and hands page events (from ViewPagerHelper) on to it.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends android.widget.FrameLayout {
    private CommonNavigator navigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonNavigator getNavigator() { return navigator; }

    public void setNavigator(CommonNavigator navigator) {
        removeAllViews();
        this.navigator = navigator;
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageScrolled(int position, float positionOffset) {
        if (navigator != null) navigator.onPageScrolled(position, positionOffset);
    }
}
