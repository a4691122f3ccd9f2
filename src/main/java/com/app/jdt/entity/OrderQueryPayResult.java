/*
 * Holds the result of a payment query: pay type, trade number, state, the date the payment was
 * sent, amount and merchant name. Every field, the amount included, is a String, so callers parse
 * the amount themselves, and a missing value is null rather than 0.
 */
package com.app.jdt.entity;

public class OrderQueryPayResult extends BaseBean {
    private String payType;
    private String tradeNo;
    private String state;
    private String sendPayDate;
    private String money;
    private String merchantName;

    public String getMerchantName() {
        return merchantName;
    }

    /**
     * Returned as text exactly as set; it is not parsed or rounded here.
     */
    public String getMoney() {
        return money;
    }

    public String getPayType() {
        return payType;
    }

    public String getSendPayDate() {
        return sendPayDate;
    }

    public String getState() {
        return state;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setSendPayDate(String sendPayDate) {
        this.sendPayDate = sendPayDate;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
