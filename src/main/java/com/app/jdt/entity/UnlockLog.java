/*
 * Holds one unlock-log entry: the operator's name and phone, the unlock time, the entry's own
 * guid, an orderGuid and a csId. Every field is a String that is stored and returned unchanged, so
 * unlockTime carries whatever format it was given. Nothing in this class checks that orderGuid or
 * csId refers to anything.
 */
package com.app.jdt.entity;

public class UnlockLog extends BaseBean {
    /**
     * 操作人员
     */
    private String operator;
    /**
     * 操作时间
     */
    private String unlockTime;
    /**
     * 联系方式
     */
    private String phone;

    private String guid;

    private String orderGuid;

    /**
     * 假如是蓝牙的话
     */
    private String csId;

    public String getCsId() {
        return csId;
    }

    public String getGuid() {
        return guid;
    }

    public String getOperator() {
        return operator;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getPhone() {
        return phone;
    }

    public String getUnlockTime() {
        return unlockTime;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUnlockTime(String unlockTime) {
        this.unlockTime = unlockTime;
    }
}
