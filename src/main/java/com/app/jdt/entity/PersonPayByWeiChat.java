/*
 * Holds the same outTradeNo and qrCode pair as PersonPayByHebing, as a separate type with no
 * shared code.
 */
package com.app.jdt.entity;

/**
 * 微信支付参数
 */

public class PersonPayByWeiChat extends BaseBean{

    private String outTradeNo;
    private String qrCode;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
