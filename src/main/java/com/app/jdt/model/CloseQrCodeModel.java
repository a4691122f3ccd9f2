/*
 * Sends an outTradeNo and a type string for closing a QR code. Unlike most models here, it
 * declares no result field.
 */
package com.app.jdt.model;

/**
 * 类描述： 关闭二维码
 */
public class CloseQrCodeModel extends BaseModel {
    private String outTradeNo;
    private String type;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
