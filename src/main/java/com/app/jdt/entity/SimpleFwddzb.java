/*
 * Stores order-related values as plain fields, each with one getter and setter; no method
 * computes, converts or validates anything. Dates and times are kept as separate Strings. yk is a
 * primitive double, repeatStatus a boxed Double, and ddrzrList a list of Ddrzr objects held by
 * reference.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * 开房后、由预订转入住后获取订单相关信息
 *
 * @ClassName: SimpleFwddzb
 */
public class SimpleFwddzb extends BaseBean {
    private String guid;

    private String orderType;

    /**
     * Date and time are split: rzrq and tfrq sit apart from rzrqTime and tfrqTime, and nothing
     * here keeps each pair consistent.
     */
    private String rzrq;

    private String tfrq;

    private String rzrqTime;

    private String tfrqTime;

    private String mph;

    /**
     * A boxed Double, so it is null until set. Assigning getRepeatStatus() to a primitive double
     * while it is null throws NullPointerException.
     */
    private Double repeatStatus;

    private String rzts;

    /**
     * A String, not a boolean, so any text is accepted, and callers must compare it against
     * whatever values they expect.
     */
    private String isBluetoothDoor;
    /**
     * A primitive double: it reads 0.0 when never set and cannot signal absence the way
     * repeatStatus can.
     */
    private double yk;
    private String louceng;
    private String hymc;
    private String zdqxsj;
    private String ffxj;
    private String orderStatus;
    /**
     * The list passed to setDdrzrList is stored and returned as the same object, so changes made
     * through either reference are shared.
     */
    private List<Ddrzr> ddrzrList;
    /**
     * realLeaveTime and realLiveTime are Strings stored without parsing, so their format is
     * whatever the setter received.
     */
    private String realLeaveTime;
    private String realLiveTime;
    private String cleanStatus;

    public String getCleanStatus() {
        return cleanStatus;
    }

    public List<Ddrzr> getDdrzrList() {
        return ddrzrList;
    }

    public String getFfxj() {
        return ffxj;
    }

    public String getGuid() {
        return guid;
    }

    public String getHymc() {
        return hymc;
    }

    public String getIsBluetoothDoor() {
        return isBluetoothDoor;
    }

    public String getLouceng() {
        return louceng;
    }

    public String getMph() {
        return mph;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getRealLeaveTime() {
        return realLeaveTime;
    }

    public String getRealLiveTime() {
        return realLiveTime;
    }

    public Double getRepeatStatus() {
        return repeatStatus;
    }

    public String getRzrq() {
        return rzrq;
    }

    public String getRzrqTime() {
        return rzrqTime;
    }

    public String getRzts() {
        return rzts;
    }

    public String getTfrq() {
        return tfrq;
    }

    public String getTfrqTime() {
        return tfrqTime;
    }

    public double getYk() {
        return yk;
    }

    public String getZdqxsj() {
        return zdqxsj;
    }

    public void setCleanStatus(String cleanStatus) {
        this.cleanStatus = cleanStatus;
    }

    public void setDdrzrList(List<Ddrzr> ddrzrList) {
        this.ddrzrList = ddrzrList;
    }

    public void setFfxj(String ffxj) {
        this.ffxj = ffxj;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }

    public void setIsBluetoothDoor(String isBluetoothDoor) {
        this.isBluetoothDoor = isBluetoothDoor;
    }

    public void setLouceng(String louceng) {
        this.louceng = louceng;
    }

    public void setMph(String mph) {
        this.mph = mph;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setRealLeaveTime(String realLeaveTime) {
        this.realLeaveTime = realLeaveTime;
    }

    public void setRealLiveTime(String realLiveTime) {
        this.realLiveTime = realLiveTime;
    }

    public void setRepeatStatus(Double repeatStatus) {
        this.repeatStatus = repeatStatus;
    }

    public void setRzrq(String rzrq) {
        this.rzrq = rzrq;
    }

    public void setRzrqTime(String rzrqTime) {
        this.rzrqTime = rzrqTime;
    }

    public void setRzts(String rzts) {
        this.rzts = rzts;
    }

    public void setTfrq(String tfrq) {
        this.tfrq = tfrq;
    }

    public void setTfrqTime(String tfrqTime) {
        this.tfrqTime = tfrqTime;
    }

    public void setYk(double yk) {
        this.yk = yk;
    }

    public void setZdqxsj(String zdqxsj) {
        this.zdqxsj = zdqxsj;
    }
}
