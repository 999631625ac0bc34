/*
 * Sends one Bundle of video playback settings to the X5 extension's setVideoParams. When
 * x5WebViewExtension is null, the safe call skips it and nothing changes.
 */
package app.ui.video

import android.os.Bundle
import com.ycbjie.webviewlib.wv.X5WvWebView

// 设置 X5 内核的视频播放参数
fun X5WvWebView.x5SetVideoParams() {
    val videoParamsBundle = Bundle()
    /**
     * 以全屏方式播放
     */
    videoParamsBundle.putBoolean("standardFullScreen", true)

    videoParamsBundle.putBoolean("supportLiteWnd", false)

    /**
     * 播放时的横竖屏布局
     */
    videoParamsBundle.putInt("DefaultVideoScreen", 2)

    x5WebViewExtension?.invokeMiscMethod("setVideoParams", videoParamsBundle)
}
