/*
 * Holds a begin date string, an end date string and an int order type, with a list of
 * FxCanBookNumBean entries as result, all through plain accessors.
 */
package com.app.jdt.model;

import com.app.jdt.entity.FxCanBookNumBean;

import java.util.List;

public class GetAllFangxingCanBookNumModel extends BaseModel {
    /**
     * The dates are plain strings, and nothing here parses them or checks that begindate comes
     * before enddate.
     */
    private String begindate;
    private String enddate;
    private List<FxCanBookNumBean> result;
    /**
     * orderType is an int, so it reads 0 until set.
     */
    private int orderType;

    public String getBegindate() {
        return begindate;
    }

    public String getEnddate() {
        return enddate;
    }

    public int getOrderType() {
        return orderType;
    }

    public List<FxCanBookNumBean> getResult() {
        return result;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setResult(List<FxCanBookNumBean> result) {
        this.result = result;
    }

}
