/*
 * Writes text at error level to the Android log when enabled is true, splitting long text into
 * slices of at most 2000 characters.
 */
package app.ui.common;

import android.util.Log;

public class LogUtils {
    public static boolean enabled = true;

    public static void printLog(String TAG,String text) {
        if (enabled) {
            if (text.length() > 2000) {
                // For 4500 characters this logs three entries of 2000, 2000 and 500 characters.
                for (int i = 0; i < text.length(); i += 2000) {
                    if (i + 2000 < text.length())
                        Log.e(TAG, text.substring(i, i + 2000));
                    else
                        Log.e(TAG, text.substring(i, text.length()));
                }
            } else {
                Log.e(TAG, text);
            }
        }
    }
}
