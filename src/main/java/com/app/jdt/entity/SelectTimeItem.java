/*
 * Holds one business-hours slot as three strings: begin time, end time and the period label.
 * Nothing here parses the times or checks that begin comes before end.
 */
package com.app.jdt.entity;

/**
 * 一段营业时间: 开始时间, 结束时间, 时段名称(如早餐)
 */
public class SelectTimeItem extends BaseBean {
    private String beginTime;
    private String endTime;
    private String period;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
