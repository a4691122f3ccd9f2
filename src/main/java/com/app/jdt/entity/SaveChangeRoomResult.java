/*
 * Pairs an order guid with a House object; both are stored and returned by reference and stay null
 * until set.
 */
package com.app.jdt.entity;

public class SaveChangeRoomResult extends BaseBean {
    private String orderGuid;
    private House houseInfo;

    public House getHouseInfo() {
        return houseInfo;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setHouseInfo(House houseInfo) {
        this.houseInfo = houseInfo;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }
}
