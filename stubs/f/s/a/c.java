// Stands in for GSYVideoManager under its shrunk name (plain stand-in for the video player): one
// instance; it hands a "back from fullscreen" on to the player stand-in.
package f.s.a;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class c {
    private static final c INSTANCE = new c();

    /** instance() */
    public static c r() {
        return INSTANCE;
    }

    /** backFromWindowFull(context): brings a fullscreen player back; true if one was. */
    public static boolean q(Context context) {
        return StandardGSYVideoPlayer.backFromWindowFull();
    }

    /** takes the application context; no player is set up */
    public void f(Context context) {
    }
}
