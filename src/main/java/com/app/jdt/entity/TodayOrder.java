/*
 * Wraps a list of TodayOrderBean rows with a total count and a total money string. It implements
 * Serializable directly instead of extending BaseBean. totalCount is stored separately, and
 * nothing here keeps it equal to the size of list.
 */
package com.app.jdt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 今日预离房源、订单数
 */
public class TodayOrder implements Serializable {
    private int totalCount;
    private String totalMoney;
    private List<TodayOrderBean> list;

    public List<TodayOrderBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setList(List<TodayOrderBean> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
