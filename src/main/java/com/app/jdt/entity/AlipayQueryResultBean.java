/*
 * Holds the result of a payment query: the trade numbers, the amounts as strings, the send time,
 * the hotel and goods names, and the trade status. Three status strings are kept as constants. A
 * caller compares getTradeStatus() against them with equals to tell whether the payment is still
 * waiting, closed or successful.
 */
package com.app.jdt.entity;

public class AlipayQueryResultBean extends BaseBean{
    /**
     * The three constants are final instance fields, not static ones, so an instance is needed to
     * read them, and each instance holds its own copy.
     */
    public final String STATUS_WAIT_BUYER_PAY = "WAIT_BUYER_PAY";
    public final String STATUS_TRADE_CLOSED = "TRADE_CLOSED";
    public final String STATUS_TRADE_SUCCESS = "TRADE_SUCCESS";

   private String goodsName;
   private String jiudianName;
   private String outTradeNo;
   private String payTypeGuid;
   private String receiptAmount;
   private String sendPayDate;
   /**
    * Unlike the three constants, TRADE_FINISHED is an ordinary mutable field with its own getter
    * and setter, so its value is whatever was last set.
    */
   private String TRADE_FINISHED;
   /**
    * totalAmount and receiptAmount are Strings, so they must be parsed before any arithmetic or
    * numeric comparison.
    */
   private String totalAmount;
   private String tradeNo;
    private  String tradeStatus;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getJiudianName() {
        return jiudianName;
    }

    public void setJiudianName(String jiudianName) {
        this.jiudianName = jiudianName;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getPayTypeGuid() {
        return payTypeGuid;
    }

    public void setPayTypeGuid(String payTypeGuid) {
        this.payTypeGuid = payTypeGuid;
    }

    public String getReceiptAmount() {
        return receiptAmount;
    }

    public void setReceiptAmount(String receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public String getSendPayDate() {
        return sendPayDate;
    }

    public void setSendPayDate(String sendPayDate) {
        this.sendPayDate = sendPayDate;
    }

    public String getTRADE_FINISHED() {
        return TRADE_FINISHED;
    }

    public void setTRADE_FINISHED(String TRADE_FINISHED) {
        this.TRADE_FINISHED = TRADE_FINISHED;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    /**
     * Any string is accepted, including one that matches none of the constants, and nothing here
     * checks the value.
     */
    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }
}
