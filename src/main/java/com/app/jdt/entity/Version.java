/*
 * Plain holder for one application version record: five strings and three ints, each with a getter
 * and setter that store and return the value as is. There is no logic, validation or default here,
 * so unset strings read as null and unset ints read as 0.
 */
package com.app.jdt.entity;

public class Version extends BaseBean {
    private String appCode;
    private String appName;
    private int cavId;
    private String download;
    /**
     * An int, not a boolean, and never compared in this class; a caller cannot tell an unset value
     * from an explicit 0.
     */
    private int isupdate;
    /**
     * Also an int that reads 0 until set, with no ordering or range rule applied here.
     */
    private int lastestCode;
    private String lastestVersion;
    private String remark;

    public String getAppCode() {
        return this.appCode;
    }

    public String getAppName() {
        return this.appName;
    }

    public int getCavId() {
        return this.cavId;
    }

    public String getDownload() {
        return this.download;
    }

    public int getIsupdate() {
        return this.isupdate;
    }

    public int getLastestCode() {
        return this.lastestCode;
    }

    public String getLastestVersion() {
        return this.lastestVersion;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCavId(int cavId) {
        this.cavId = cavId;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setIsupdate(int isupdate) {
        this.isupdate = isupdate;
    }

    public void setLastestCode(int lastestCode) {
        this.lastestCode = lastestCode;
    }

    public void setLastestVersion(String lastestVersion) {
        this.lastestVersion = lastestVersion;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
