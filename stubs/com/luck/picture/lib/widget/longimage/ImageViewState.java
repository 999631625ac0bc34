// Stand-in for PictureSelector's long-image ImageViewState (the picture picker, not served): the
// scale, centre and orientation a long image opens at; this plain stand-in keeps none of them.
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

public final class ImageViewState {
    public ImageViewState(float scale, PointF center, int orientation) {
    }
}
