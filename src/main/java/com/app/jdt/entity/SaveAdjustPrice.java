/*
 * Collects a price-change request: a type, a start and end date as Strings, an int price and the
 * detail list. It is filled either through the setters or by copying from a
 * SearchAdjustPriceDetailResult.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * 调价信息
 */

public class SaveAdjustPrice extends BaseBean {
    //处理类型
    private String type;
    //开始时间
    private String startDate;
    //结束时间
    private String endDate;
    //价格
    private int price;
    //调价明细
    private List<AdjustPriceDetails> adjustPriceDetails;

    public SaveAdjustPrice() {
    }

    public List<AdjustPriceDetails> getAdjustPriceDetails() {
        return adjustPriceDetails;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getPrice() {
        return price;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getType() {
        return type;
    }

    public void setAdjustPriceDetails(List<AdjustPriceDetails> adjustPriceDetails) {
        this.adjustPriceDetails = adjustPriceDetails;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Takes the dates, price and details from the search result and the type from the caller. The
     * result's guid, sqdh and other fields are not carried over. The detail list is the same
     * reference, not a copy, so later changes made through either object are seen by both. A null
     * result throws NullPointerException on the first getter call.
     */
    public SaveAdjustPrice(SearchAdjustPriceDetailResult searchAdjustPriceDetailResult, String type) {
        this.startDate = searchAdjustPriceDetailResult.getStartDate();
        this.endDate = searchAdjustPriceDetailResult.getEndDate();
        this.price = searchAdjustPriceDetailResult.getPrice();
        this.type = type;
        this.adjustPriceDetails = searchAdjustPriceDetailResult.getAdjustPriceDetails();
    }
}
