// Stand-in for hackware's IPagerIndicator: the view CommonNavigator draws over its titles and
// tells where the pager stands (between titles[position] and titles[position + 1]).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(List<View> titles, int position, float positionOffset);
}
