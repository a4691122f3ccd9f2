/*
 * Holds the parameters of one owner and house relation request: the two guids, a deposit, a
 * settlement pattern, a payment schedule, an image reference and a remark, all kept as strings
 * with plain accessors. Nothing converts or checks the values, so numeric ones such as the payment
 * day, hour and minute stay text and must be parsed by whoever reads them; any field left unset is
 * null.
 */
package com.app.jdt.model;

/**
 * @Title: com.app.jdt.model
 * @ClassName: RelatedModel
 */
public class RelatedModel extends BaseModel {
    private String deposit;// 押金
    private String hotelFile;// 上传图片
    private String houseGuid;// 房源guid
    /**
     * Only "0" and "1" are described, but the field is a String, so any other text is stored
     * unchanged.
     */
    private String isAddRentDetail;// 是否添加租金明细  0：不添加    1：添加
    private String ownerGuid;//业主guid
    private String pattern;// 结算方式
    /**
     * The payment schedule is spread across this field and the three below it, each a separate
     * string with no range check, so a day or minute out of range is kept exactly as given.
     */
    private String payCycle;//付款周期 (0趟1月)
    private String paymentDay;// 每月付款日
    private String paymentHous;//付款小时
    private String paymentMinute;//付款分钟
    private String remark;//备注

    public String getDeposit() {
        return deposit;
    }

    public String getHotelFile() {
        return hotelFile;
    }

    public String getHouseGuid() {
        return houseGuid;
    }

    public String getIsAddRentDetail() {
        return isAddRentDetail;
    }

    public String getOwnerGuid() {
        return ownerGuid;
    }

    public String getPattern() {
        return pattern;
    }

    public String getPayCycle() {
        return payCycle;
    }

    public String getPaymentDay() {
        return paymentDay;
    }

    public String getPaymentHous() {
        return paymentHous;
    }

    public String getPaymentMinute() {
        return paymentMinute;
    }

    public String getRemark() {
        return remark;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setHotelFile(String hotelFile) {
        this.hotelFile = hotelFile;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public void setIsAddRentDetail(String isAddRentDetail) {
        this.isAddRentDetail = isAddRentDetail;
    }

    public void setOwnerGuid(String ownerGuid) {
        this.ownerGuid = ownerGuid;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setPayCycle(String payCycle) {
        this.payCycle = payCycle;
    }

    public void setPaymentDay(String paymentDay) {
        this.paymentDay = paymentDay;
    }

    public void setPaymentHous(String paymentHous) {
        this.paymentHous = paymentHous;
    }

    public void setPaymentMinute(String paymentMinute) {
        this.paymentMinute = paymentMinute;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
