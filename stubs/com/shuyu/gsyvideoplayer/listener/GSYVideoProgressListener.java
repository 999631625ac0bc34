// Stand-in for GSYVideoPlayer's progress listener (plain stand-in for the video player): told the
// play progress (percent), buffered progress, position and duration in ms.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
