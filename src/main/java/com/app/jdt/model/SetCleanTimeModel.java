/*
 * Plain carrier for a guid, an orderGuid and a time, all kept as strings; the setters store any
 * text, null included, and the getters return it unchanged.
 */
package com.app.jdt.model;

public class SetCleanTimeModel extends BaseModel {
    private String guid;
    private String orderGuid;
    private String time;

    public String getGuid() {
        return guid;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getTime() {
        return time;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
