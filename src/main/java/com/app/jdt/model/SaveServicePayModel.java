/*
 * Holds a single paydata string, read and written through its accessor pair.
 */
package com.app.jdt.model;

public class SaveServicePayModel extends BaseModel {

    private String orderGuid;
    private String paydata;

    public String getPaydata() {
        return paydata;
    }

    public void setPaydata(String paydata) {
        this.paydata = paydata;
    }
}
