/*
 * Holds four Strings, fwddskGuid, refundFee, tradeNo and a text result, each with a plain getter
 * and setter.
 */
package com.app.jdt.model;

public class RefundModel extends BaseModel{

    private String fwddskGuid;
    /**
     * A String with no parsing or bounds check, so an empty, negative or non-numeric value is
     * stored as given.
     */
    private String refundFee;
    private String result;
    private String tradeNo ;

    public String getFwddskGuid() {
        return fwddskGuid;
    }

    public String getRefundFee() {
        return refundFee;
    }

    public String getResult() {
        return result;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setFwddskGuid(String fwddskGuid) {
        this.fwddskGuid = fwddskGuid;
    }

    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
