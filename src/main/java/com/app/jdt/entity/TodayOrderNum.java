/*
 * Holds one category of today's orders: a name, a count and a status code, all strings. Unlike the
 * similar tally beans, num is a String here, so it must be parsed before arithmetic.
 */
package com.app.jdt.entity;

/**
 * 今日订单分类: 名称, 数量, 状态代码
 */
public class TodayOrderNum extends BaseBean {
    private String type;
    private String num;
    private String status;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
