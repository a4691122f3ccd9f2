/*
 * Pairs a payType string with a list of PayType entries under result; both are plain fields, and
 * the list is stored and returned as the same instance, not copied.
 */
package com.app.jdt.model;

import com.app.jdt.entity.PayType;

import java.util.List;

public class PayTypeModel extends BaseModel {
    private String payType;
    private List<PayType> result;

    public String getPayType() {
        return payType;
    }

    public List<PayType> getResult() {
        return result;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setResult(List<PayType> result) {
        this.result = result;
    }
}
