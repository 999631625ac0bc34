// Stand-in for PictureSelector (the picture picker, not served): a plain stand-in with no gallery or
// camera. forResult hands back one picture made on this machine (a PNG written into the app's
// cache folder, square when cropping is on), as the compressed file when compressing is on.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

public class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public Model openGallery(int mimeType) {
        return new Model(activity);
    }

    /** PictureSelectionModel: the picker's options, then forResult. */
    public static class Model {
        private final Activity activity;
        private boolean crop, compress;

        Model(Activity activity) {
            this.activity = activity;
        }

        public Model imageEngine(ImageEngine engine) { return this; }
        public Model isMaxSelectEnabledMask(boolean mask) { return this; }
        public Model maxSelectNum(int max) { return this; }
        public Model imageSpanCount(int count) { return this; }
        public Model isCamera(boolean camera) { return this; }
        public Model isEnableCrop(boolean crop) { this.crop = crop; return this; }
        public Model isMultipleSkipCrop(boolean skip) { return this; }
        public Model isCompress(boolean compress) { this.compress = compress; return this; }

        public void forResult(OnResultCallbackListener<LocalMedia> listener) {
            File dir = new File(activity.getCacheDir(), "picture");
            dir.mkdirs();
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
            Bitmap bitmap = Bitmap.createBitmap(crop ? 240 : 320, 240, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(120, 170, 220));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                new Handler(Looper.getMainLooper()).post(listener::onCancel);
                return;
            }
            LocalMedia media = new LocalMedia(file.getPath(), compress);
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(Collections.singletonList(media)));
        }
    }
}
