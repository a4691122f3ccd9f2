/*
 * Holds one record with member, order and operator fields, an integral amount and a file list, as
 * plain getters and setters on top of BaseBean; nothing is checked or computed.
 */
package com.app.jdt.entity;

import java.util.List;

public class JifenConsumeBean extends BaseBean {
    /**
     * A double, so an unset integral reads 0.0 and fractional values are stored with binary
     * rounding.
     */
    private double integral;
    private String mobile;
    private String remark;
    private String addTime;
    private String operator;
    private String guid;
    private String memberNo;
    private String orderGuid;
    private String name;
    private String memberGuid;
    /**
     * Raw List with no element type, so the compiler checks nothing; a caller casts each element,
     * and a wrong cast fails only when that element is used.
     */
    private List hotelFileList;

    public String getAddTime() {
        return addTime;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this bean's list.
     */
    public List getHotelFileList() {
        return hotelFileList;
    }

    public double getIntegral() {
        return integral;
    }

    public String getMemberGuid() {
        return memberGuid;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOperator() {
        return operator;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getRemark() {
        return remark;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHotelFileList(List hotelFileList) {
        this.hotelFileList = hotelFileList;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public void setMemberGuid(String memberGuid) {
        this.memberGuid = memberGuid;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
