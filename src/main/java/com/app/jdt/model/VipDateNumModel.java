/*
 * Plain data holder, not a BaseModel, pairing a date string with the number of members on that
 * date.
 */
package com.app.jdt.model;

/**
 * 一天的会员数
 */
public class VipDateNumModel {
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
