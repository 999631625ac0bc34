// Stand-in for PictureSelector's LocalMedia (the picture picker, not served): one picked file, with
// its compressed copy when the picker compressed it.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final boolean compressed;

    public LocalMedia(String path, boolean compressed) {
        this.path = path;
        this.compressed = compressed;
    }

    public String getPath() { return path; }
    public boolean isCompressed() { return compressed; }
    public String getCompressPath() { return compressed ? path : null; }
    /** Only set on Android Q's sandboxed copies, which this stand-in never makes. */
    public String getAndroidQToPath() { return null; }
}
