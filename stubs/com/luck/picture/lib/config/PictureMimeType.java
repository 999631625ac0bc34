// Stand-in for PictureSelector's PictureMimeType (the picture picker, not served): the kind of
// media to pick.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
