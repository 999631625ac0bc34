/*
 * Posts runnables to the main thread through one shared Handler, bound to the app's main looper
 * when the class loads. A delay of zero or less posts at once.
 */
package app.ui.common;

import android.os.Handler;

import com.brivofen.ioc.App;

public class MainHandler {
    public static Handler mainHandler = new Handler(App.Companion.getApp().getMainLooper());

    public static void runOnMainThread(Runnable runnable, long delay) {
        if (delay > 0) {
            mainHandler.postDelayed(runnable, delay);
        } else {
            mainHandler.post(runnable);
        }
    }
}
