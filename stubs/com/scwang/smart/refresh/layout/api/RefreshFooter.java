// Stand-in for SmartRefreshLayout's RefreshFooter: the calls
// com.scwang.smart.refresh.layout.SmartRefreshLayout makes on a footer child
// (com.brivofen.ioc.weight.MaterialFooter implements it).
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshFooter {
    /** The load-more pull was let go. */
    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
    /** Loading more has started. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);
    boolean setNoMoreData(boolean noMoreData);
    /** Loading ended; returns the delay in ms before the footer closes. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
    boolean isSupportHorizontalDrag();
    void setPrimaryColors(int... colors);
    View getView();
    SpinnerStyle getSpinnerStyle();
}
