/*
 * Holds one day of a week strip as three strings (the weekday label, the display date and the full
 * date) plus a today flag, all behind plain accessors. WeekDayForCleanSchedu extends it without
 * changes.
 */
package com.app.jdt.entity;

/**
 * 一周中的一天: 星期, 显示的日期(x月x日), 日期(yyyy-MM-dd), 是否今天
 */
public class WeekDay extends BaseBean {
    private String week;
    private String day;
    private String time;
    private boolean today;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }
}
