/*
 * Carries date, houseGuid and zhongdian strings, plus a result map of PriceHouse values keyed by
 * string.
 */
package com.app.jdt.model;

import com.app.jdt.entity.PriceHouse;

import java.util.LinkedHashMap;

public class HousePriceModel extends BaseModel {
    private String date;
    private String houseGuid;
    /**
     * Declared as LinkedHashMap rather than Map, so iteration follows the order in which entries
     * were inserted. setResult accepts only a LinkedHashMap or a subclass of it, so a plain
     * HashMap cannot be passed.
     */
    private LinkedHashMap<String, PriceHouse> result;
    private String zhongdian;

    public String getDate() {
        return this.date;
    }

    public String getHouseGuid() {
        return this.houseGuid;
    }

    public LinkedHashMap<String, PriceHouse> getResult() {
        return this.result;
    }

    public String getZhongdian() {
        return this.zhongdian;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public void setResult(LinkedHashMap<String, PriceHouse> result) {
        this.result = result;
    }

    public void setZhongdian(String zhongdian) {
        this.zhongdian = zhongdian;
    }
}
