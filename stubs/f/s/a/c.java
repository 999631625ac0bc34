// Stands in for GSYVideoManager under its shrunk name (plain stand-in for the video player): one
// instance, hands on to nothing.
package f.s.a;

import android.content.Context;

public class c {
    private static final c INSTANCE = new c();

    /** instance() */
    public static c r() {
        return INSTANCE;
    }

    /** takes the application context; no player is set up */
    public void f(Context context) {
    }
}
