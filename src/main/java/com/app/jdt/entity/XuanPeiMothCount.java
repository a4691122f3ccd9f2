/*
 * Holds one day's figures as a date string with two counts, num and totalNum, each behind a plain
 * getter and setter. Nothing here checks that num stays within totalNum.
 */
package com.app.jdt.entity;

/**
 * 一天的接送数/总数
 */
public class XuanPeiMothCount extends BaseBean {
    private String date;
    private int num;
    private int totalNum;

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

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
