/*
 * Pairs a date string with that day's order count, both as plain fields read and written through
 * accessors.
 */
package com.app.jdt.entity;

/**
 * 一天的订单数
 */
public class MonthOrderBean extends BaseBean {
    private String date;
    private int num;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
