/*
 * Describes an available app build: an int versionCode that can be compared numerically, unlike
 * the String versionName, plus a download URL and the change notes. versionCode reads 0 until set.
 */
package com.garlatia.hxitc.garlatia.entity;

public class UpdateVersion {

    private int versionCode;
    private String versionName;
    private String downloadUrl;
    private String modifyContent;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getModifyContent() {
        return modifyContent;
    }

    public void setModifyContent(String modifyContent) {
        this.modifyContent = modifyContent;
    }
}
