/*
 * Holds outTradeNo, tradeNo and relatedGuid for an Alipay trade query, and keeps the answer in an
 * AlipayQueryResultBean. Nothing here requires one key over another. Nothing checks that
 * outTradeNo and tradeNo point at the same trade; each field simply holds what was set, and is
 * null until then.
 */
package com.app.jdt.model;

import com.app.jdt.entity.AlipayQueryResultBean;

public class AlipayQueryModel extends BaseModel {

    private String outTradeNo;

    private String relatedGuid;

    private AlipayQueryResultBean result;

    private String tradeNo;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getRelatedGuid() {
        return relatedGuid;
    }

    public AlipayQueryResultBean getResult() {
        return result;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setRelatedGuid(String relatedGuid) {
        this.relatedGuid = relatedGuid;
    }

    public void setResult(AlipayQueryResultBean result) {
        this.result = result;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
