/*
 * Holds a guid, a double yj and a result String, and extends BaseModel rather than BaseBean.
 */
package com.app.jdt.entity;

import com.app.jdt.model.BaseModel;

public class SaveYajinModel extends BaseModel {
    private String guid;
    /**
     * yj reads 0.0 until set.
     */
    private double yj;//押金
    private String result;

    public String getGuid() {
        return guid;
    }

    public String getResult() {
        return result;
    }

    public double getYj() {
        return yj;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setYj(double yj) {
        this.yj = yj;
    }
}
