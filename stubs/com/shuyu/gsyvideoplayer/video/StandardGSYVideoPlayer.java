// Plain stand-in for GSYVideoPlayer's standard player view (not served; a video player is a
// device part): a FrameLayout that inflates the layout its subclass names. It plays nothing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class StandardGSYVideoPlayer extends FrameLayout {
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, getLayoutId(), this);
    }

    public abstract int getLayoutId();

    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
    }

    public void touchDoubleUp() {
    }
}
