/*
 * Holds six String fields, each with a plain getter and setter; nothing is validated, defaulted or
 * derived, so every field stays null until it is set.
 */
package com.app.jdt.model;

public class PaymentTypeModel extends BaseModel {
    private String bz; // 备注/说明
    private String fj;
    private String guid;
    private String lsh;
    /**
     * Typed as a single String, not an object or list, so a reply is kept here as text and this
     * class does no parsing of it.
     */
    private String result;
    private String sklxguid; // 收款类型guid

    public String getBz() {
        return bz;
    }

    public String getFj() {
        return fj;
    }

    public String getGuid() {
        return guid;
    }

    public String getLsh() {
        return lsh;
    }

    public String getResult() {
        return result;
    }

    public String getSklxguid() {
        return sklxguid;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setFj(String fj) {
        this.fj = fj;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSklxguid(String sklxguid) {
        this.sklxguid = sklxguid;
    }
}
