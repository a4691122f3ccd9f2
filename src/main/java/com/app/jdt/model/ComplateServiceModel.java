package com.app.jdt.model;

/**
 * Sends guid, orderGuid and paydata as strings. The fields are package-private, so other classes
 * in this package can set them without the setters.
 */
public class ComplateServiceModel extends BaseModel {

    /**
     * guid :
     * orderGuid :
     * paydata :
     */
    String guid;
    String orderGuid;
    String paydata;

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setPaydata(String paydata) {
        this.paydata = paydata;
    }

    public String getGuid() {
        return guid;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getPaydata() {
        return paydata;
    }
}
