/*
 * Holds an int issale, a string mph and a list of Huayuan as result, each through a plain getter
 * and setter.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Huayuan;

import java.util.List;

public class HuanyuanRoomModel extends BaseModel {
    /**
     * A primitive int, so it reads 0 when never set and, unlike the other two fields, can never be
     * null.
     */
    private int issale;
    private String mph;
    private List<Huayuan> result;

    public int getIssale() {
        return this.issale;
    }

    public String getMph() {
        return this.mph;
    }

    public List<Huayuan> getResult() {
        return this.result;
    }

    public void setIssale(int issale) {
        this.issale = issale;
    }

    public void setMph(String mph) {
        this.mph = mph;
    }

    public void setResult(List<Huayuan> result) {
        this.result = result;
    }
}
