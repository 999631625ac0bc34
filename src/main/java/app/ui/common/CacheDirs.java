package app.ui.common;

import android.content.Context;

import java.io.File;

/**
 * Folders under the app's cache dir.
 */
public class CacheDirs {
    /**
     * The video cache folder, made if missing.
     */
    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "video-cache");
        dir.mkdirs();
        return dir;
    }
}
