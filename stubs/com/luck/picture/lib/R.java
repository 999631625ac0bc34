// Stand-in for PictureSelector's own R (the picture picker, not served): the resources of it that
// the app names, handed on to the app's R.
package com.luck.picture.lib;

public final class R {
    public static final class drawable {
        public static final int picture_image_placeholder = com.brivofen.ioc.R.drawable.picture_image_placeholder;
    }
}
