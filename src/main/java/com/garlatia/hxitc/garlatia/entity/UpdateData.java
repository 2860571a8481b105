/*
 * Holds update information: a version code and name, a URL, a hint, a file size and a compulsive
 * flag. The fields are private and reached only through the accessors.
 */
package com.garlatia.hxitc.garlatia.entity;

public class UpdateData {

    /**
     * Kept as a String, so comparing versions numerically means parsing it first; Integer.parseInt
     * throws on a null or non-numeric value.
     */
    private String VersionCode;
    private String Url;
    private String Hint;
    private String FileSize;
    /**
     * Defaults to false, so an instance whose flag was never set reads as not compulsive.
     */
    private boolean Compulsive;
    private String VersionName;
    public String getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(String versionCode) {
        VersionCode = versionCode;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getHint() {
        return Hint;
    }

    public void setHint(String hint) {
        Hint = hint;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public boolean isCompulsive() {
        return Compulsive;
    }

    public void setCompulsive(boolean compulsive) {
        Compulsive = compulsive;
    }

    public String getVersionName() {
        return VersionName;
    }

    public void setVersionName(String versionName) {
        VersionName = versionName;
    }
}
