/*
 * Holds the result of a payment order query as plain strings: two order or trade numbers, a
 * status, two amounts, a date, a goods name, a pay-type id and a further name. The STATUS_
 * constants give the values that tradeStatus is compared against. Nothing parses amounts or dates,
 * so callers convert them, and toString gives a text summary of most fields.
 */
package com.app.jdt.entity;

/**
 * Description:微信查询返回的JavaBean对象
 */
public class WechatOrderQueryResult  extends BaseBean{

    /* 支付成功
         */
        public final static String STATUS_SUCCESS = "SUCCESS";

        /* 转入退款
         */
        public final static String STATUS_REFUND = "REFUND";

        /*
          未支付
         */
        public final static String STATUS_NOPAY = "NOTPAY";

        /*
          已关闭
         */
        public final static String STATUS_CLOSED = "CLOSED";

        /*
         已撤销（刷卡支付）
         */
        public final static String STATUS_REVOKED="REVOKED";

        /*
         用户支付中
         */
        public final static String STATUS_USERPAYING = "USERPAYING";


        /*
          扫码支付失败
         */
        public final static String STATUS_PAYERROR ="PAYERROR";



    private String outTradeNo;

    /**
     * Holds the raw status text and is compared with the STATUS_ constants using equals. No code
     * here rejects other strings or null.
     */
    private String tradeStatus;

    private String tradeNo;  //支付平台交易号

    /**
     * Amounts stay as the strings received, so arithmetic needs a parse first; a value such as
     * 0.01 keeps its exact text and is never rounded here.
     */
    private String totalAmount;

    private String receiptAmount;

    private String sendPayDate;

    private String goodsName;

    private String payTypeGuid;

    private String jiudianName;

    public String getGoodsName() {
        return goodsName;
    }


    public String getJiudianName() {
        return jiudianName;
    }

    public String getPayTypeGuid() {
        return payTypeGuid;
    }

    public String getReceiptAmount() {
        return receiptAmount;
    }


    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getSendPayDate() {
        return sendPayDate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }


    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setJiudianName(String jiudianName) {
        this.jiudianName = jiudianName;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPayTypeGuid(String payTypeGuid) {
        this.payTypeGuid = payTypeGuid;
    }

    public void setReceiptAmount(String receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public void setSendPayDate(String sendPayDate) {
        this.sendPayDate = sendPayDate;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }


    /**
     * Builds the summary by string concatenation, so a null field prints as the word null inside
     * the quotes, and goodsName and jiudianName are left out. With outTradeNo A1 and tradeStatus
     * SUCCESS the text begins WechatOrderQueryResult{outTradeNo='A1', tradeStatus='SUCCESS'.
     */
    @Override
    public String toString() {
        return "WechatOrderQueryResult{" +
                "outTradeNo='" + outTradeNo + '\'' +
                ", tradeStatus='" + tradeStatus + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", receiptAmount='" + receiptAmount + '\'' +
                ", sendPayDate='" + sendPayDate + '\'' +
                ", tradeNo='" + tradeNo + '\'' +
                ", payTypeGuid='"+payTypeGuid+'\''+
                '}';
    }

}
