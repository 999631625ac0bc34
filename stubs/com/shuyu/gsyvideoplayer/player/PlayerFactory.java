// Stands in for GSYVideoPlayer's PlayerFactory (plain stand-in for the video
// player): takes the player manager class, hands on to nothing.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    public static void setPlayManager(Class<?> playManager) {
    }
}
