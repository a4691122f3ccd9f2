/*
 * Holds a summary of paid deposits: a total count, a total amount and the list of Fwddsk records
 * behind them. Both totals are Strings, so callers parse them before doing any arithmetic.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * ddsktj: 适用于已付订金（定金）
 */
public class AlreadyPayBean extends BaseBean {

    private String totalCount;//110,
    private String totalMoney;//585351,
    /**
     * The list is stored and returned by reference, and it may be null or empty.
     */
    private List<Fwddsk> list;//: [],

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public List<Fwddsk> getList() {
        return list;
    }

    public void setList(List<Fwddsk> list) {
        this.list = list;
    }
}
