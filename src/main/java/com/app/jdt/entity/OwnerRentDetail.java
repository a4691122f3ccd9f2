/*
 * Records one rent entry for an owner's house in a given year-month, plus its payment state. The
 * fields are filled through setters and read back through getters, with no validation or
 * computation between them.
 */
package com.app.jdt.entity;

public class OwnerRentDetail extends BaseBean {

    /**
     * A double amount, while rent is kept as a String. Nothing here converts or compares the two.
     */
    private double actualPay;
    private String attachment;
    private String guid;
    private String houseGuid;
    /**
     * Primitive ints, so isSend and payStatus read 0 until set. The meaning of each value is not
     * defined in this class.
     */
    private int isSend;
    private String ownerGuid;
    private int payStatus;
    /**
     * payTime and yearMonth are free-form strings whose format is not enforced here.
     */
    private String payTime;
    private String remark;
    private String rent;
    private String yearMonth;

    public void setActualPay(double actualPay) {
        this.actualPay = actualPay;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }

    public void setOwnerGuid(String ownerGuid) {
        this.ownerGuid = ownerGuid;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public double getActualPay() {
        return actualPay;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getGuid() {
        return guid;
    }

    public String getHouseGuid() {
        return houseGuid;
    }

    public int getIsSend() {
        return isSend;
    }

    public String getOwnerGuid() {
        return ownerGuid;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getRent() {
        return rent;
    }

    public String getYearMonth() {
        return yearMonth;
    }
}
