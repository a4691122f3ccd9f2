/*
 * Holds subject, body, totalAmount and relatedGuid for an Alipay precreate call, and keeps the
 * reply in result. totalAmount is a string, not a number, so its decimal formatting is fixed by
 * whoever fills it. The result is typed as PersonPayByWeiChat rather than an Alipay-specific bean,
 * and the reply is read through that entity's accessors.
 */
package com.app.jdt.model;

import com.app.jdt.entity.PersonPayByWeiChat;

/**
 * 支付宝扫码付款Model
 */
public class AlipayPrecreateModel extends BaseModel {

    private String body;

    private PersonPayByWeiChat result;

    private String relatedGuid;

    private String subject;

    /**
     * commodity money
     */
    private String totalAmount;

    public String getBody() {
        return body;
    }

    public String getRelatedGuid() {
        return relatedGuid;
    }

    public PersonPayByWeiChat getResult() {
        return result;
    }

    public String getSubject() {
        return subject;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setRelatedGuid(String relatedGuid) {
        this.relatedGuid = relatedGuid;
    }

    public void setResult(PersonPayByWeiChat result) {
        this.result = result;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
