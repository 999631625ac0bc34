// Stands in for GSYVideoPlayer's GSYVideoType (plain stand-in for the video player): takes the
// render type, hands on to nothing.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int TEXTURE = 0;

    public static void setRenderType(int type) {
    }
}
