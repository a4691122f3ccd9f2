/*
 * Holds one day of an owner's order calendar as four strings: the date, the room price, the guid
 * of the order on that day and a status.
 */
package com.app.jdt.entity;

/**
 * 业主订单日历的一天: 日期, 房价, 订单guid, 状态
 */
public class OrderCalendarItemBean extends BaseBean {
    private String date;
    /**
     * The price is text, not a number, so it must be parsed before any arithmetic.
     */
    private String price;
    private String orderGuid;
    private String status;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
