/*
 * Stores a guid, an order guid, an act code, a ddrzr JSON string and a string result, each through
 * a plain getter and setter.
 */
package com.app.jdt.model;

/**
 * 二代身份证旅业
 * guid 客人guid
 * orderGuid 订单guid
 * ddrzrJson 转化成json字符串
 */
public class DoSfzLvYeModel extends BaseModel {
    private String guid;
    private String orderGuid;
    /**
     * act is an Integer, so it stays null until set rather than defaulting to 0, and unboxing it
     * while unset throws NullPointerException.
     */
    private Integer act;
    private String ddrzrJson;
    private String result;

    public Integer getAct() {
        return act;
    }

    public String getDdrzrJson() {
        return ddrzrJson;
    }

    public String getGuid() {
        return guid;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getResult() {
        return result;
    }

    public void setAct(Integer act) {
        this.act = act;
    }

    public void setDdrzrJson(String ddrzrJson) {
        this.ddrzrJson = ddrzrJson;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
