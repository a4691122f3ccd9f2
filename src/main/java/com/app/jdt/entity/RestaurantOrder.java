/*
 * Carries a restaurant booking or order: guest details, booking date and arrival time, desk guid,
 * payment type and data, and an attached OrderOtherPay. Some fields are public and others private,
 * yet each has a getter and setter, so callers can write the public ones directly without going
 * through a setter. The class implements Cloneable and exposes clone publicly.
 */
package com.app.jdt.entity;

public class RestaurantOrder extends BaseBean implements Cloneable {
    public String arriveTime;
    public String bookingDateStr;
    public int bookingNum;
    public String guestMobile;
    public String guestName;
    public int guestSex;
    private String guid;
    /**
     * Public and held by reference, so a clone shares this very object with the original.
     */
    public OrderOtherPay orderOtherPay;
    private int orderStatus;
    private int payType;
    /**
     * Kept as an unparsed String; its content and format are set by whoever fills the order.
     */
    public String paydata;
    /**
     * Ties the order to a desk only by the desk's guid string.
     */
    public String restaurantDeskGuid;

    /**
     * Returns Object.clone(), which is a shallow copy: primitives are duplicated and strings are
     * shared but immutable. The copy and the original point to the same OrderOtherPay, so changing
     * that object through one shows through the other. Callers must cast the Object result back to
     * RestaurantOrder.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public String getBookingDateStr() {
        return bookingDateStr;
    }

    public int getBookingNum() {
        return bookingNum;
    }

    public String getGuestMobile() {
        return guestMobile;
    }

    public String getGuestName() {
        return guestName;
    }

    public int getGuestSex() {
        return guestSex;
    }

    public String getGuid() {
        return guid;
    }

    public OrderOtherPay getOrderOtherPay() {
        return orderOtherPay;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getPayType() {
        return payType;
    }

    public String getPaydata() {
        return paydata;
    }

    public String getRestaurantDeskGuid() {
        return restaurantDeskGuid;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setBookingDateStr(String bookingDateStr) {
        this.bookingDateStr = bookingDateStr;
    }

    public void setBookingNum(int bookingNum) {
        this.bookingNum = bookingNum;
    }

    public void setGuestMobile(String guestMobile) {
        this.guestMobile = guestMobile;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public void setGuestSex(int guestSex) {
        this.guestSex = guestSex;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOrderOtherPay(OrderOtherPay orderOtherPay) {
        this.orderOtherPay = orderOtherPay;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPaydata(String paydata) {
        this.paydata = paydata;
    }

    public void setRestaurantDeskGuid(String restaurantDeskGuid) {
        this.restaurantDeskGuid = restaurantDeskGuid;
    }
}
