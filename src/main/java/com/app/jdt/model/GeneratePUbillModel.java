/*
 * Holds three input strings, an order guid, an xydw guid and bz, along with a string result, each
 * with a plain getter and setter.
 */
package com.app.jdt.model;

/**
 * 生成账单
 */
public class GeneratePUbillModel extends BaseModel {
    private String bz;
    private String orderGuid;
    private String xydwGuid;
    /**
     * result is a String rather than an object and stays null until set.
     */
    private String result;

    public String getBz() {
        return bz;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getResult() {
        return result;
    }

    public String getXydwGuid() {
        return xydwGuid;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setXydwGuid(String xydwGuid) {
        this.xydwGuid = xydwGuid;
    }


}
