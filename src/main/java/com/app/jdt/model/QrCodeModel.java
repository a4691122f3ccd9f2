/*
 * Holds six String fields (authCode, outTradeNo, payDetail, payFor, totalAmount and type) plus a
 * PersonPayByWeiChat under result, the same result type that PersonPayByWeiChatModel holds. Every
 * accessor is a plain get or set with no checks.
 */
package com.app.jdt.model;

import com.app.jdt.entity.PersonPayByWeiChat;

public class QrCodeModel extends BaseModel {
    private String authCode  ;//授权码
    private String outTradeNo;
    private String payDetail;
    private String payFor;
    private PersonPayByWeiChat result;
    /**
     * Kept as a String with no parsing or check, so callers choose its format.
     */
    private String totalAmount;//消费金额
    /**
     * A free String; no constant or check here limits which values it may hold.
     */
    private String type;

    public String getAuthCode() {
        return authCode;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPayDetail() {
        return payDetail;
    }

    public String getPayFor() {
        return payFor;
    }

    public PersonPayByWeiChat getResult() {
        return result;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getType() {
        return type;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPayDetail(String payDetail) {
        this.payDetail = payDetail;
    }

    public void setPayFor(String payFor) {
        this.payFor = payFor;
    }

    public void setResult(PersonPayByWeiChat result) {
        this.result = result;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setType(String type) {
        this.type = type;
    }
}
