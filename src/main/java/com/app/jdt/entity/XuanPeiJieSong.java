/*
 * Carries one record between whatever fills it and whatever reads it. It holds text identifiers
 * (guid, orderGuid), contact details for a named person and a responsible person, a location given
 * by address, houseNo and louceng, head counts for adults and children, an amount and a state
 * code. Each getter and setter touches only its own field, so calls can come in any order and
 * setting one field never changes another. The class declares no equals, hashCode or toString of
 * its own, so any such behaviour comes from BaseBean or Object.
 */
package com.app.jdt.entity;

/**
 * Plain data holder for one pickup or drop-off record: every field is set and read only through
 * its accessor, with no checks, defaults or derived values. Time fields such as dealTime,
 * meetPlaneTime and payTime are kept as raw strings, so any parsing or formatting happens wherever
 * they are read. The number fields default to zero when absent, so a zero adultNum, money or state
 * cannot be told apart from a missing value.
 */
public class XuanPeiJieSong extends BaseBean {

    private String address;
    /**
     * adultNum and childrenNum are separate counts with no stored total: a party of 2 adults and 1
     * child is kept as 2 and 1, and any total of 3 must be summed by the reader.
     */
    private int adultNum;
    private int childrenNum;
    private String dealPerson;
    private String dealTime;
    private String fightNo;
    private String guid;
    private String houseNo;
    private String hymc;
    private int louceng;
    private String meetPlaneTime;
    private String mobilePhone;
    /**
     * money is a binary float, so a value such as 0.1 is stored only approximately and sums of
     * many amounts can drift by a small fraction. It also holds only about seven significant
     * decimal digits, so 12345678.9 reads back as 12345679.
     */
    private float money;
    private String name;
    private String operatorName;
    private String orderGuid;
    private String orderType;
    private String payTime;
    private String remark;
    private String responsiblePerson;
    private String responsiblePhone;
    private String rzrq;
    private int rzts;
    /**
     * state is a bare int with no named constants here, so the meaning of each code lives with the
     * code that sets or tests it.
     */
    private int state;

    public String getAddress() {
        return address;
    }

    public int getAdultNum() {
        return adultNum;
    }

    public int getChildrenNum() {
        return childrenNum;
    }

    public String getDealPerson() {
        return dealPerson;
    }

    public String getDealTime() {
        return dealTime;
    }

    public String getFightNo() {
        return fightNo;
    }

    public String getGuid() {
        return guid;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getHymc() {
        return hymc;
    }

    public int getLouceng() {
        return louceng;
    }

    public String getMeetPlaneTime() {
        return meetPlaneTime;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public float getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getResponsiblePerson() {
        return responsiblePerson;
    }

    public String getResponsiblePhone() {
        return responsiblePhone;
    }

    public String getRzrq() {
        return rzrq;
    }

    public int getRzts() {
        return rzts;
    }

    public int getState() {
        return state;
    }

    /**
     * Setters store the argument as passed, including null, and nothing rejects an empty string,
     * so readers of the string fields must handle both cases.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdultNum(int adultNum) {
        this.adultNum = adultNum;
    }

    public void setChildrenNum(int childrenNum) {
        this.childrenNum = childrenNum;
    }

    public void setDealPerson(String dealPerson) {
        this.dealPerson = dealPerson;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public void setFightNo(String fightNo) {
        this.fightNo = fightNo;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }

    public void setLouceng(int louceng) {
        this.louceng = louceng;
    }

    public void setMeetPlaneTime(String meetPlaneTime) {
        this.meetPlaneTime = meetPlaneTime;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    /**
     * No rounding or sign check happens here, so a negative or fractional amount is kept as the
     * float it was given.
     */
    public void setMoney(float money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResponsiblePerson(String responsiblePerson) {
        this.responsiblePerson = responsiblePerson;
    }

    public void setResponsiblePhone(String responsiblePhone) {
        this.responsiblePhone = responsiblePhone;
    }

    public void setRzrq(String rzrq) {
        this.rzrq = rzrq;
    }

    public void setRzts(int rzts) {
        this.rzts = rzts;
    }

    public void setState(int state) {
        this.state = state;
    }
}
