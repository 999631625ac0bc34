// Stand-in for PictureSelector's MediaUtils (the picture picker, not served).
package com.luck.picture.lib.tools;

public final class MediaUtils {
    /** A picture more than three times as tall as it is wide is shown as a long image. */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
