/*
 * Carries a booking number, a guid and a RestaurantOrder result. It can also be built from a
 * RestaurantOrder, in which case it stores the order as a JSON string in restaurantOrder and keeps
 * the order's paydata apart. The no-argument constructor leaves every field null or 0.
 */
package com.app.jdt.model;

import com.alibaba.fastjson.JSON;
import com.app.jdt.entity.RestaurantOrder;

public class StartDeskModel extends BaseModel {

    private int bookingNum;
    private String guid;

    private RestaurantOrder result;

    public String paydata ;

    public String getPaydata() {
        return paydata;
    }

    public void setPaydata(String paydata) {
        this.paydata = paydata;
    }

    public StartDeskModel() {

    }

    private String restaurantOrder;

    public String getRestaurantOrder() {
        return restaurantOrder;
    }

    public void setRestaurantOrder(String restaurantOrder) {
        this.restaurantOrder = restaurantOrder;
    }

    public int getBookingNum() {
        return bookingNum;
    }

    public String getGuid() {
        return guid;
    }

    public RestaurantOrder getResult() {
        return result;
    }

    public void setBookingNum(int bookingNum) {
        this.bookingNum = bookingNum;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setResult(RestaurantOrder result) {
        this.result = result;
    }

    /**
     * The order must be non-null, because clone is called on it first. If clone throws
     * CloneNotSupportedException, the exception is printed and both paydata and restaurantOrder
     * stay null, since they are assigned only after clone returns.
     */
    public StartDeskModel(RestaurantOrder restaurantOrder){
        try {
            // serialize a copy without the payment data, which is kept separately
            RestaurantOrder r = (RestaurantOrder) restaurantOrder.clone();
            paydata = restaurantOrder.paydata;
            r.setPaydata(null);

            this.restaurantOrder = JSON.toJSONString(r);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }
}
