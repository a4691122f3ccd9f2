/*
 * Holder extending BaseModel with a guid, an int integralItem that reads 0 until set, and a list
 * of JifengBean results; each accessor reads or writes one field with no checks.
 */
package com.app.jdt.model;

import com.app.jdt.entity.JifengBean;

import java.util.List;

public class SelectAccountJifengDetailModel extends BaseModel {
    private String guid;
    private int integralItem;
    private List<JifengBean> result;

    public String getGuid() {
        return guid;
    }

    public int getIntegralItem() {
        return integralItem;
    }

    public List<JifengBean> getResult() {
        return result;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIntegralItem(int integralItem) {
        this.integralItem = integralItem;
    }

    public void setResult(List<JifengBean> result) {
        this.result = result;
    }
}
