/*
 * Pairs a per-day price string with a list of GroupOrderDayMoneyResult entries, and both stay null
 * until they are set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.GroupOrderDayMoneyResult;

import java.util.List;

/**
 * 团队订单 房费 每天的价钱详情
 */

public class SaveGroupOrderDayMoneyModel extends BaseModel{
    /**
     * 每天的价格
     */
    private String dayPrice;

    /**
     * getResult returns the stored list itself rather than a copy.
     */
    private List<GroupOrderDayMoneyResult> result;

    public String getDayPrice() {
        return dayPrice;
    }

    public List<GroupOrderDayMoneyResult> getResult() {
        return result;
    }

    public void setDayPrice(String dayPrice) {
        this.dayPrice = dayPrice;
    }

    public void setResult(List<GroupOrderDayMoneyResult> result) {
        this.result = result;
    }
}
