/*
 * Describes one cell of a month calendar grid: its date parts, which month it belongs to relative
 * to the shown one, and per-day data such as a count, status strings and a selection flag. getTime
 * turns the year, month and day into epoch milliseconds at local midnight, and toString gives the
 * bare day number for display.
 */
package com.app.jdt.entity;

import java.util.Calendar;

/**
 * 日历上的一天: 年、月(1-12)、日, 以及它在当前月视图中的位置(上月、本月、下月)和当天的数据。
 */
public class DayInfo extends BaseBean {

    public enum DayType {
        /** 上个月的日期 */
        DAY_TYPE_FORE,
        /** 本月的日期 */
        DAY_TYPE_NOW,
        /** 下个月的日期 */
        DAY_TYPE_NEXT
    }

    /**
     * Public as well as behind a getter and setter, so callers may write it directly; dayType has
     * no accessors and is read and written only as a field.
     */
    public int day;
    public DayType dayType;
    private int year;
    private int moth;
    private int num;
    private int ruzhuStatus;
    private String state;
    private String value1;
    private String value2;
    private String value3;
    private boolean select;

    /**
     * 当天零点的毫秒数
     */
    public long getTime() {
        Calendar calendar = Calendar.getInstance();
        // Clearing first zeroes the milliseconds and every other field carried over from the
        // current time, so the result lands exactly on midnight in the default time zone.
        calendar.clear();
        // Calendar months are zero-based, so the stored 1-12 month is shifted down: moth 3 becomes
        // index 2, which is March. Under the default lenient calendar an out-of-range day rolls
        // over, so day 0 becomes the last day of the previous month.
        calendar.set(year, moth - 1, day, 0, 0, 0);
        return calendar.getTimeInMillis();
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMoth() {
        return moth;
    }

    public void setMoth(int moth) {
        this.moth = moth;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getRuzhuStatus() {
        return ruzhuStatus;
    }

    public void setRuzhuStatus(int ruzhuStatus) {
        this.ruzhuStatus = ruzhuStatus;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * 日历格子上显示的日期数字
     */
    @Override
    public String toString() {
        return String.valueOf(day);
    }
}
