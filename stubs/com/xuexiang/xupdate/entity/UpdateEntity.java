// Stand-in for XUpdate's UpdateEntity (the app-update library, not served): what a parser makes of
// the server's answer; XUpdate's check reads it through its getters.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private String versionName, updateContent, downloadUrl;
    private boolean force, hasUpdate;

    public UpdateEntity setVersionName(String versionName) { this.versionName = versionName; return this; }
    public UpdateEntity setUpdateContent(String updateContent) { this.updateContent = updateContent; return this; }
    public UpdateEntity setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; return this; }
    public UpdateEntity setForce(boolean force) { this.force = force; return this; }
    public UpdateEntity setHasUpdate(boolean hasUpdate) { this.hasUpdate = hasUpdate; return this; }

    public String getVersionName() { return versionName; }
    public String getUpdateContent() { return updateContent; }
    public String getDownloadUrl() { return downloadUrl; }
    public boolean isForce() { return force; }
    public boolean isHasUpdate() { return hasUpdate; }
}
