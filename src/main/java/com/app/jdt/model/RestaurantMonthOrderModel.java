/*
 * Asks for one month of restaurant orders by restaurant id, status and a year-month string, and
 * keeps the MonthOrderBean entries in result. In the sample each entry gives a day, a numeric
 * status and a text label. The sample lists only some days of the month, so a day that is not in
 * the list simply has no entry.
 */
package com.app.jdt.model;

import com.app.jdt.entity.MonthOrderBean;

import java.util.List;

/**
 * Description:获取月订单
 */

public class RestaurantMonthOrderModel extends BaseModel {

    /**
     * resId : 1
     * result : [{"status":3,"day":"2017-08-02","desc":"拥挤"},{"status":3,"day":"2017-08-08","desc":"拥挤"},{"status":3,"day":"2017-08-16","desc":"拥挤"},{"status":3,"day":"2017-08-17","desc":"拥挤"},{"status":3,"day":"2017-08-28","desc":"拥挤"},{"status":3,"day":"2017-08-29","desc":"拥挤"},{"status":3,"day":"2017-09-05","desc":"拥挤"}]
     * status : 0
     * yearMonth : 201708
     */

    private int resId;
    private List<MonthOrderBean> result;
    private String status;
    /**
     * Year and month are packed into one string without a separator in the sample; nothing here
     * splits or validates it.
     */
    private String yearMonth;

    public int getResId() {
        return resId;
    }

    public List<MonthOrderBean> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setResult(List<MonthOrderBean> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
