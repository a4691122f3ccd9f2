/*
 * Carries a merchant guid with new name, address, status, rank and userInfo values, all as
 * strings, with no result field of its own.
 */
package com.app.jdt.model;

public class UpdateMerchantModel extends BaseModel {
    private String guid;
    private String merchantAddress;
    private String merchantName;
    /**
     * merchantStatus and rank are Strings, so any text is accepted; nothing here restricts them to
     * known values or checks them.
     */
    private String merchantStatus;
    private String rank;
    /**
     * A single string; any structure inside it is not parsed or checked here.
     */
    private String userInfo;

    public String getGuid() {
        return this.guid;
    }

    public String getMerchantAddress() {
        return this.merchantAddress;
    }

    public String getMerchantName() {
        return this.merchantName;
    }

    public String getMerchantStatus() {
        return this.merchantStatus;
    }

    public String getRank() {
        return this.rank;
    }

    public String getUserInfo() {
        return this.userInfo;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantStatus(String merchantStatus) {
        this.merchantStatus = merchantStatus;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }
}
