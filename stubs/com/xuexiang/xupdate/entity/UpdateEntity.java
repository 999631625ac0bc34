// Stand-in for XUpdate's UpdateEntity (not served): what a parser found in the version answer, read
// by the f.w.b.b update request; setters under their shrunk names.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    String versionName;
    String updateContent;
    String downloadUrl;
    boolean force;
    boolean hasUpdate;

    /** setVersionName */
    public UpdateEntity K(String versionName) { this.versionName = versionName; return this; }

    /** setUpdateContent */
    public UpdateEntity I(String updateContent) { this.updateContent = updateContent; return this; }

    /** setDownloadUrl */
    public UpdateEntity v(String downloadUrl) { this.downloadUrl = downloadUrl; return this; }

    /** setForce */
    public UpdateEntity B(boolean force) { this.force = force; return this; }

    /** setHasUpdate */
    public UpdateEntity D(boolean hasUpdate) { this.hasUpdate = hasUpdate; return this; }

    public String getVersionName() { return versionName; }

    public String getUpdateContent() { return updateContent; }

    public boolean isForce() { return force; }

    public boolean isHasUpdate() { return hasUpdate; }
}
