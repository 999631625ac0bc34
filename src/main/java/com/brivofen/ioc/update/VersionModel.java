/*
 * Holds an app version check result parsed from JSON, with field names mapped to the keys version,
 * appUrl, remark and isUpdateInstall. isUpdate decides from the download URL alone whether an
 * update is offered.
 */
package com.brivofen.ioc.update;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class VersionModel {
    /**
     * Returns false when appUrl is null or empty, whatever the version string says.
     */
    public boolean isUpdate() {
        return !TextUtils.isEmpty(versionUrl);
    }

    @SerializedName("version")
    private String versionCode;

    @SerializedName("appUrl")
    private String versionUrl;

    /**
     * Starts as an empty string, so it stays empty when the JSON has no remark key.
     */
    @SerializedName("remark")
    private String versionLog = "";

    /**
     * Filled from isUpdateInstall; the field and its accessors use the name force.
     */
    @SerializedName("isUpdateInstall")
    private boolean force;

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionLog() {
        return versionLog;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionLog(String versionLog) {
        this.versionLog = versionLog;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }
}
