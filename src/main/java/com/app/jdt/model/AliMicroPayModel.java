/*
 * Holds the inputs of a micro pay call as strings: authCode, subject, body and totalAmount. The
 * reply is kept in result as a PayBean. Each accessor reads or writes one field only, so a missing
 * value stays null.
 */
package com.app.jdt.model;

import com.app.jdt.entity.PayBean;

public class AliMicroPayModel extends BaseModel {
    /**
     * Stored exactly as given, with no length or format check in this class.
     */
    private String authCode;

    private String body;

    /**
     * Typed as PayBean, so the reply is read through that entity rather than as raw text.
     */
    private PayBean result;

    private String subject;

    /**
     * commodity money
     */
    private String totalAmount;

    public String getAuthCode() {
        return authCode;
    }

    public String getBody() {
        return body;
    }

    public PayBean getResult() {
        return result;
    }

    public String getSubject() {
        return subject;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setResult(PayBean result) {
        this.result = result;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
