/*
 * Request bean for cancelling a group order, with the refund details packed into paydata as JSON
 * text.
 */
package com.app.jdt.model;

/**
 * 取消团队订单, paydata 为退款信息的 JSON
 */
public class CancelGroupOrderModel extends BaseModel {
    private String paydata;

    public String getPaydata() {
        return paydata;
    }

    public void setPaydata(String paydata) {
        this.paydata = paydata;
    }
}
