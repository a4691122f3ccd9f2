/*
 * Pairs an outTradeNo string with one HebingQueryResultBean result; both are plain fields with
 * direct getters and setters and no checks.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HebingQueryResultBean;

public class HebingpayQueryModel extends BaseModel {

    private String outTradeNo;
    private HebingQueryResultBean result;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public HebingQueryResultBean getResult() {
        return result;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setResult(HebingQueryResultBean result) {
        this.result = result;
    }
}
