/*
 * Holds an orderGuid and an Fwddzb under result, each with a plain getter and setter; both are
 * null until set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Fwddzb;

public class RefundListModel extends BaseModel {
    private String orderGuid;
    private Fwddzb result;

    public String getOrderGuid() {
        return orderGuid;
    }

    public Fwddzb getResult() {
        return result;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setResult(Fwddzb result) {
        this.result = result;
    }
}
