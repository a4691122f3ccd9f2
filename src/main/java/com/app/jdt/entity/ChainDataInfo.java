/*
 * Carries one data point of a chain hotel report: a type label, a date string, one money value and
 * two integer counts, all set and read through plain accessors.
 */
package com.app.jdt.entity;

/**
 * 连锁酒店报表的一项数据: 类型, 日期, 金额, 两个计数
 */
public class ChainDataInfo extends BaseBean {
    private String type;
    /**
     * The date is held as an unparsed string; no format is checked here.
     */
    private String date;
    private double doubleValue1;
    private int intValue1;
    private int intValue2;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getDoubleValue1() {
        return doubleValue1;
    }

    public void setDoubleValue1(double doubleValue1) {
        this.doubleValue1 = doubleValue1;
    }

    public int getIntValue1() {
        return intValue1;
    }

    public void setIntValue1(int intValue1) {
        this.intValue1 = intValue1;
    }

    public int getIntValue2() {
        return intValue2;
    }

    public void setIntValue2(int intValue2) {
        this.intValue2 = intValue2;
    }
}
