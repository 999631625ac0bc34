/*
 * Load-more footer for SmartRefreshLayout that is just a progress spinner. It starts hidden,
 * becomes visible when the layout starts its footer animation and hides again in onFinish. Most
 * other RefreshFooter callbacks are left empty, so dragging, state changes and colour settings
 * have no effect on how it looks.
 */
package com.brivofen.ioc.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.xuexiang.xui.utils.DensityUtils;

public class MaterialFooter extends ProgressBar implements RefreshFooter {


    public MaterialFooter(Context context) {
        this(context,null);
    }

    public MaterialFooter(Context context,AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView(){
        // Hidden at construction, so nothing shows until onStartAnimator; the full-width,
        // wrap-content params with 10 dp of vertical padding give the spinner its height.
        setVisibility(GONE);

        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setPadding(0, DensityUtils.dp2px(10.0F),0,DensityUtils.dp2px(10.0F));
        setLayoutParams(params);
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentY, int offset, int height) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        // Showing the spinner here is the only place it becomes visible.
        setVisibility(VISIBLE);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returns true without storing the flag, so the footer looks the same with or without more
        // data.
        return true;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Hides the spinner whether or not loading succeeded.
        setVisibility(GONE);
        // SmartRefreshLayout reads this value as the delay in milliseconds before it closes the
        // footer, here 100.
        return 100;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    @NonNull
    public View getView() {
        // The ProgressBar itself is the view the refresh layout places, so no wrapper view is
        // needed.
        return this;
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.d;
    }
}
