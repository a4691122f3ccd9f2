/*
 * Holds one record tied to an order through orderGuid and ddrzrGuid, with its price, the user and
 * operator involved, and its use date, time and status kept as given. Each accessor reads or
 * writes only its own field.
 */
package com.app.jdt.entity;

public  class ZaocanJuanList extends BaseBean {

    /**
     * buyPrice is a primitive double, so an unset price reads as 0.0 and cannot be told apart from
     * a real price of zero. As a binary double, amounts like 0.1 are held only approximately.
     */
    private double buyPrice;
    private String csId;
    private String ddrzrGuid;
    private String guid;
    private String operatorName;
    private String operatorUserid;
    private String orderGuid;
    /**
     * useDate and useTime are separate strings with no shared format check, so combining them into
     * one moment is left to the reader.
     */
    private String useDate;
    private String useName;
    private String usePhone;
    /**
     * useStatus and voucherType are boxed Integer, unlike buyPrice, so null marks an absent value.
     * Assigning a null result from either getter to an int throws NullPointerException on
     * unboxing.
     */
    private Integer useStatus;
    private String useTime;
    private Integer voucherType;

    public double getBuyPrice() {
        return buyPrice;
    }

    public String getCsId() {
        return csId;
    }

    public String getDdrzrGuid() {
        return ddrzrGuid;
    }

    public String getGuid() {
        return guid;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorUserid() {
        return operatorUserid;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getUseDate() {
        return useDate;
    }

    public String getUseName() {
        return useName;
    }

    public String getUsePhone() {
        return usePhone;
    }

    public Integer getUseStatus() {
        return useStatus;
    }

    public String getUseTime() {
        return useTime;
    }

    public Integer getVoucherType() {
        return voucherType;
    }

    public void setBuyPrice(double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setDdrzrGuid(String ddrzrGuid) {
        this.ddrzrGuid = ddrzrGuid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorUserid(String operatorUserid) {
        this.operatorUserid = operatorUserid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }

    public void setUsePhone(String usePhone) {
        this.usePhone = usePhone;
    }

    public void setUseStatus(Integer useStatus) {
        this.useStatus = useStatus;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public void setVoucherType(Integer voucherType) {
        this.voucherType = voucherType;
    }
}
