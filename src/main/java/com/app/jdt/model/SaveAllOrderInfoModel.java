/*
 * Holds four string values, ddrzrPad, info, paydata and result, that are set and read through
 * plain accessors with no validation. Every field starts as null and keeps whatever string it is
 * given, including an empty one.
 */
package com.app.jdt.model;

/**
 * 联房预订 获取 同时保存 订单信息 返回数据对象
 */
public class SaveAllOrderInfoModel extends BaseModel {
    private String ddrzrPad;
    private String info;
    private String paydata;
    private String result;

    public String getDdrzrPad() {
        return ddrzrPad;
    }

    public String getInfo() {
        return info;
    }

    public String getPaydata() {
        return paydata;
    }

    public String getResult() {
        return result;
    }

    public void setDdrzrPad(String ddrzrPad) {
        this.ddrzrPad = ddrzrPad;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPaydata(String paydata) {
        this.paydata = paydata;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
