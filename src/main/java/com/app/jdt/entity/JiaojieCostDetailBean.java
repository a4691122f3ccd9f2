/*
 * Holds one cost entry as plain fields with getters and setters; unlike most beans beside it, it
 * does not extend BaseBean. No method validates or derives a value, so every field holds only what
 * its setter last stored. Numbers are primitives, so unset price, num, money, balance, payed and
 * syncStatus read 0, not null.
 */
package com.app.jdt.entity;

public class JiaojieCostDetailBean {
    private String guid;
    private String xm;
    private String typeId;
    private String typeName;
    /**
     * Kept as raw JSON text; nothing here parses it, unlike the typed map in InvoiceInfoBean.
     */
    private String otherInfoJson;
    private String lxdh;
    private String csId;
    private String cshopId;
    /**
     * money is not derived from price and num: with price 12.5 and num 2 it stays at what setMoney
     * set, and doubles can carry rounding error, as 0.1 + 0.2 != 0.3.
     */
    private double price;
    private int num;
    private double money;
    private String payTime;
    private String loginId;
    private String ooptId;
    private String operatorName;
    /**
     * balance and payed are ints, so an unset value and a real 0 look the same.
     */
    private int balance;
    private int payed;
    /**
     * Held as text, so any comparison is by string, and it is null when never set.
     */
    private String isWentiXf;
    private String status;
    /**
     * An int here, while InvoiceInfoBean keeps syncStatus as Integer, so here it is 0 rather than
     * null when unset.
     */
    private int syncStatus;

    public int getBalance() {
        return balance;
    }

    public String getCsId() {
        return csId;
    }

    public String getCshopId() {
        return cshopId;
    }

    public String getGuid() {
        return guid;
    }

    public String getIsWentiXf() {
        return isWentiXf;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getLxdh() {
        return lxdh;
    }

    public double getMoney() {
        return money;
    }

    public int getNum() {
        return num;
    }

    public String getOoptId() {
        return ooptId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOtherInfoJson() {
        return otherInfoJson;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getPayed() {
        return payed;
    }

    public double getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getXm() {
        return xm;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setCshopId(String cshopId) {
        this.cshopId = cshopId;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIsWentiXf(String isWentiXf) {
        this.isWentiXf = isWentiXf;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOoptId(String ooptId) {
        this.ooptId = ooptId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOtherInfoJson(String otherInfoJson) {
        this.otherInfoJson = otherInfoJson;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayed(int payed) {
        this.payed = payed;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }
}
