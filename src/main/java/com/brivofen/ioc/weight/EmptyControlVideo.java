/*
 * GSY standard player with its own cover layout that turns off the fullscreen drag gestures and
 * ignores double taps, leaving the rest of the player's behaviour to StandardGSYVideoPlayer.
 */
package com.brivofen.ioc.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.brivofen.ioc.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class EmptyControlVideo extends StandardGSYVideoPlayer {
    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // The base method runs first to do its usual processing of the move; clearing these three
        // flags afterwards stops the move from acting as seeking, volume or brightness control.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    @Override
    public void touchDoubleUp() {
        //不需要双击暂停
    }

    @Override
    public int getLayoutId() {
        // Supplies the cover layout that the base player inflates in place of its default one.
        return R.layout.video_layout_cover;
    }
}
