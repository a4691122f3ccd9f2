/*
 * Holds the values of one save request (counts, an amount, a price, payment data and a use date)
 * as plain fields with matching getters and setters and no logic of its own.
 */
package com.app.jdt.model;

public class SaveBreakFirstModel extends BaseModel {
    /**
     * Primitive int, so a count that is never set reads as 0 rather than null.
     */
    private int dcount;
    private String ddrzr;
    /**
     * 金额
     */
    private double money;
    /**
     * 数量
     */
    private int num;
    private String payData;
    /**
     * 支付方式
     */
    private String payStyle;
    /**
     * 价钱
     */
    private String price;
    /**
     * 使用时间
     */
    private String useDate;

    public int getDcount() {
        return dcount;
    }

    public String getDdrzr() {
        return ddrzr;
    }

    public double getMoney() {
        return money;
    }

    public int getNum() {
        return num;
    }

    public String getPayData() {
        return payData;
    }

    public String getPayStyle() {
        return payStyle;
    }

    public String getPrice() {
        return price;
    }

    public String getUseDate() {
        return useDate;
    }

    public void setDcount(int dcount) {
        this.dcount = dcount;
    }

    public void setDdrzr(String ddrzr) {
        this.ddrzr = ddrzr;
    }

    /**
     * Money is a double while price is kept as a String. The class never computes one from the
     * other or from num, so the caller must keep them consistent.
     */
    public void setMoney(double money) {
        this.money = money;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPayData(String payData) {
        this.payData = payData;
    }

    public void setPayStyle(String payStyle) {
        this.payStyle = payStyle;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }
}
