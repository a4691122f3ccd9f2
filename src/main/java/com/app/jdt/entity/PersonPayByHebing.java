/*
 * Carries an outTradeNo and qrCode pair returned for a payment. The values are stored and read
 * back unchanged.
 */
package com.app.jdt.entity;

public class PersonPayByHebing extends BaseBean{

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
