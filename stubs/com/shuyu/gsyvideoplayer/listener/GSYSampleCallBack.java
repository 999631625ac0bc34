// Stands in for GSYVideoPlayer's GSYSampleCallBack (plain stand-in for the
// video player): the player's event callback, every event empty until overridden.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    /** (url, title, player): the player has started playing url. */
    public void onPrepared(String url, Object... objects) {
    }
}
