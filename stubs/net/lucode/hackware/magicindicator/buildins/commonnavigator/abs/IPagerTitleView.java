// Stand-in for hackware's IPagerTitleView: a tab title that CommonNavigator tells how far it is
// selected (enter) or deselected (leave) while the pager moves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
