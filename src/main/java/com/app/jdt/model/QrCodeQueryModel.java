/*
 * Holds an outTradeNo string and an OrderQueryPayResult under result; both are plain fields and
 * stay null until their setters run.
 */
package com.app.jdt.model;

import com.app.jdt.entity.OrderQueryPayResult;

public class QrCodeQueryModel extends BaseModel {

    private String outTradeNo;
    private OrderQueryPayResult result;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public OrderQueryPayResult getResult() {
        return result;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setResult(OrderQueryPayResult result) {
        this.result = result;
    }
}
