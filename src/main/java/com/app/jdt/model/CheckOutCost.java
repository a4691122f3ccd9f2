/*
 * Holds an order guid, a qxbz string and a numeric tqtfje amount on top of BaseModel.
 */
package com.app.jdt.model;

public class CheckOutCost extends BaseModel {
    private String guid;
    private String qxbz;
    /**
     * This is a primitive double, so it reads 0.0 when never set and cannot show a missing amount.
     */
    private double tqtfje;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getQxbz() {
        return qxbz;
    }

    public void setQxbz(String qxbz) {
        this.qxbz = qxbz;
    }

    public double getTqtfje() {
        return tqtfje;
    }

    public void setTqtfje(double tqtfje) {
        this.tqtfje = tqtfje;
    }
}
