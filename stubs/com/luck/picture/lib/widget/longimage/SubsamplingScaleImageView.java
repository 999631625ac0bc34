// Stand-in for PictureSelector's SubsamplingScaleImageView (the picture picker's long-image view, not
// served): a plain android.widget.ImageView showing the whole bitmap; zoom and pan settings are
// taken and ignored.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SubsamplingScaleImageView extends ImageView {
    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setQuickScaleEnabled(boolean enabled) {}
    public void setZoomEnabled(boolean enabled) {}
    public void setPanEnabled(boolean enabled) {}
    public void setDoubleTapZoomDuration(int millis) {}
    public void setMinimumScaleType(int type) {}
    public void setDoubleTapZoomDpi(int dpi) {}

    public void setImage(ImageSource source, ImageViewState state) {
        setImageBitmap(source.bitmap);
    }
}
