// Plain stand-in for GSYVideoPlayer's standard player view (not served; a video player is a
// device part): a FrameLayout that inflates the layout its subclass names and adds the player's
// back button, title, start button and fullscreen button. It decodes nothing: setUp keeps the URL,
// the start button (startPlayLogic) and onVideoPause/onVideoResume flip the play state, and while
// "playing" the position advances one second a second and is reported to the progress listener.
// Fullscreen follows the screen orientation handed to onConfigurationChanged.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PLAYING = 2, CURRENT_STATE_PAUSE = 5;
    private static StandardGSYVideoPlayer fullscreenPlayer;

    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;

    private final ImageView backButton, fullscreenButton, startButton;
    private final TextView titleTextView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (currentState != CURRENT_STATE_PLAYING) return;
            position += 1000;
            if (progressListener != null) progressListener.onProgress(0, 0, position, 0);
            handler.postDelayed(this, 1000);
        }
    };
    private String url, playTag = "";
    private int currentState = CURRENT_STATE_NORMAL, position, dismissControlTime = 2500;
    private boolean pausedByHost, ifCurrentIsFullscreen, releaseWhenLossAudio = true, rotateViewAuto = true,
            needLockFull, touchWiget = true;
    private GSYSampleCallBack videoAllCallBack;
    private GSYVideoProgressListener progressListener;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, getLayoutId(), this);
        backButton = control(android.R.drawable.ic_menu_revert, Gravity.TOP | Gravity.START);
        titleTextView = new TextView(context);
        titleTextView.setVisibility(GONE);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        startButton = control(android.R.drawable.ic_media_play, Gravity.CENTER);
        startButton.setOnClickListener(v -> startPlayLogic());
        fullscreenButton = control(android.R.drawable.ic_menu_crop, Gravity.BOTTOM | Gravity.END);
    }

    private ImageView control(int icon, int gravity) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(icon);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public abstract int getLayoutId();

    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
    }

    public void touchDoubleUp() {
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    /** Keeps the URL and title to play; answers true. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    /** The start button: plays from the kept position and tells the callback it is prepared. */
    public void startPlayLogic() {
        currentState = CURRENT_STATE_PLAYING;
        startButton.setImageResource(android.R.drawable.ic_media_pause);
        if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, titleTextView.getText(), this);
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    public void onVideoPause() {
        if (currentState != CURRENT_STATE_PLAYING) return;
        currentState = CURRENT_STATE_PAUSE;
        pausedByHost = true;
        handler.removeCallbacks(tick);
    }

    public void onVideoResume() {
        if (pausedByHost) startPlayLogic();
        pausedByHost = false;
    }

    /** Stops playing and leaves fullscreen; the URL stays. */
    public void release() {
        currentState = CURRENT_STATE_NORMAL;
        position = 0;
        handler.removeCallbacks(tick);
        setFullscreen(false);
    }

    /** The URL setUp kept (reported for whoever checks what would play). */
    public String getUrl() {
        return url;
    }

    public int getCurrentState() {
        return currentState;
    }

    public boolean isInPlayingState() {
        return currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE;
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    /** Landscape takes the player to fullscreen, portrait brings it back. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        setFullscreen(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    private void setFullscreen(boolean full) {
        ifCurrentIsFullscreen = full;
        if (full) fullscreenPlayer = this;
        else if (fullscreenPlayer == this) fullscreenPlayer = null;
    }

    /** GSYVideoManager.backFromWindowFull: brings the fullscreen player back; false when none is. */
    public static boolean backFromWindowFull() {
        if (fullscreenPlayer == null) return false;
        fullscreenPlayer.setFullscreen(false);
        return true;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    public boolean isReleaseWhenLossAudio() {
        return releaseWhenLossAudio;
    }

    public boolean isRotateViewAuto() {
        return rotateViewAuto;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.touchWiget = isTouchWiget;
    }

    public void setDismissControlTime(int dismissControlTime) {
        this.dismissControlTime = dismissControlTime;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        videoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }
}
