// Stand-in for PictureSelector's OnImageCompleteCallback (the picture picker, not served): an image
// engine shows and hides the preview's loading with it.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
