// Stand-in for scwang's SmartRefreshLayout (v2), built on android.widget.FrameLayout: a vertical
// drag past the top of the content starts a refresh, past the bottom a load-more (no animation);
// autoRefresh()/autoLoadMore() start them from code. It calls the listeners, keeps the enable
// flags and the no-more-data state, and drives a RefreshFooter child (shown at the bottom).
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean enableRefresh = true, enableLoadMore = true, noMoreData, dragHandled;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;
    private RefreshFooter footer;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshFooter) {
                footer = (RefreshFooter) getChildAt(i);
                ((LayoutParams) footer.getView().getLayoutParams()).gravity = Gravity.BOTTOM;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragHandled = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragHandled) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && !contentCanScroll(-1)) dragHandled = autoRefresh();
            else if (dy < -touchSlop && !contentCanScroll(1)) dragHandled = autoLoadMore();
        }
        // Keeps the rest of the gesture coming even when no child takes the touch.
        return super.dispatchTouchEvent(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof RefreshFooter)) return child.canScrollVertically(direction);
        }
        return false;
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        if (footer != null && old != newState) footer.onStateChanged(this, old, newState);
    }

    /** Starts a refresh and calls the refresh listener; false when disabled or busy. */
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) return false;
        setState(RefreshState.Refreshing);
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    /** Starts a load-more and calls the load-more listener; false when disabled, busy or at the end. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || loadMoreListener == null || state != RefreshState.None) return false;
        setState(RefreshState.Loading);
        if (footer != null) {
            footer.onReleased(this, footer.getView().getHeight(), 0);
            footer.onStartAnimator(this, footer.getView().getHeight(), 0);
        }
        loadMoreListener.onLoadMore(this);
        return true;
    }

    public boolean isRefreshing() { return state == RefreshState.Refreshing; }
    public boolean isLoading() { return state == RefreshState.Loading; }

    public void finishRefresh() {
        if (state == RefreshState.Refreshing) setState(RefreshState.None);
    }

    public void finishLoadMore() {
        if (state != RefreshState.Loading) return;
        if (footer != null) footer.onFinish(this, true);
        setState(RefreshState.None);
    }

    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        if (footer != null) footer.setNoMoreData(true);
    }

    @Override
    public void resetNoMoreData() {
        noMoreData = false;
        if (footer != null) footer.setNoMoreData(false);
    }

    public void setEnableLoadMore(boolean enabled) { enableLoadMore = enabled; }

    public void setEnableRefresh(boolean enabled) { enableRefresh = enabled; }

    public void setOnRefreshListener(OnRefreshListener listener) { refreshListener = listener; }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }
}
