// Stands in for GSYVideoPlayer's SystemPlayerManager (plain stand-in for
// the video player); App only names its class.
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager {
}
