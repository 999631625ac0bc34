// Stand-in for XUpdate's UpdateEntity (the app-update library, not served): what a parser makes of
// the server's answer; f.w.b.b's check reads it through the unshrunk getters.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private String versionName, updateContent, downloadUrl;
    private boolean force, hasUpdate;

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

    public String versionName() { return versionName; }
    public String updateContent() { return updateContent; }
    public String downloadUrl() { return downloadUrl; }
    public boolean force() { return force; }
    public boolean hasUpdate() { return hasUpdate; }
}
