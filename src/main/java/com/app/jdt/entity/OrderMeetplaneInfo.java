/*
 * Holds airport pickup details for an order: guest name and mobile, pickup time and address as
 * strings, the flight number, adult and child counts, and a remark. Values are stored and returned
 * as given, with no checks on format or range. The two counts are boxed Integers, so each is null
 * until set, and unboxing one in arithmetic then throws NullPointerException.
 */
package com.app.jdt.entity;

/**
 * 接机
 */
public class OrderMeetplaneInfo extends BaseBean {
    /** 订单信息ID */
    private String orderGuid;
    /** 接机姓名 */
    private String name;
    /** 接机手机 */
    private String mobilePhone;
    /** 接机时间 */
    private String meetPlaneTime;
    /** 接送地址 */
    private String address;
    /** 航班号 */
    private String fightNo;
    /**
     * Boxed, so a count that was never given stays null rather than 0; summing adults and children
     * needs a null check on each first.
     */
    private Integer adultNum;
    private Integer childrenNum;
    /** 备注 */
    private String remark;

    public String getAddress() {
        return address;
    }

    public Integer getAdultNum() {
        return adultNum;
    }

    public Integer getChildrenNum() {
        return childrenNum;
    }

    public String getFightNo() {
        return fightNo;
    }

    public String getMeetPlaneTime() {
        return meetPlaneTime;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getRemark() {
        return remark;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdultNum(Integer adultNum) {
        this.adultNum = adultNum;
    }

    public void setChildrenNum(Integer childrenNum) {
        this.childrenNum = childrenNum;
    }

    public void setFightNo(String fightNo) {
        this.fightNo = fightNo;
    }

    /**
     * Takes the time as free text; no date format is checked or parsed here.
     */
    public void setMeetPlaneTime(String meetPlaneTime) {
        this.meetPlaneTime = meetPlaneTime;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
