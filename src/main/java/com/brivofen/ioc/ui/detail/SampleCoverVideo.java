package com.brivofen.ioc.ui.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.brivofen.ioc.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video player of the detail and publish screens: the standard player on the cover layout,
 * whose cover image shows the video's cover until it plays.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /** Shows the image at url as the cover, with res while it loads. */
    public void loadCoverImage(String url, int res) {
        ImageView cover = findViewById(R.id.thumbImage);
        Glide.with(getContext()).load(url).apply(new RequestOptions().placeholder(res).error(res)).into(cover);
    }
}
