/*
 * Collects the text inputs subject, body, totalAmount, discountableAmount, discountCoupon and
 * relatedGuid, and holds one PersonPayByHebing as result. All amounts are Strings, so this class
 * does no parsing, rounding or range checking.
 */
package com.app.jdt.model;

import com.app.jdt.entity.PersonPayByHebing;

public class HebingPrecreateModel extends BaseModel {

    private String body;
    private String discountCoupon;
    /**
     * discountableAmount is stored independently of totalAmount; nothing here checks that either
     * value is numeric or that one stays within the other.
     */
    private String discountableAmount;
    private String relatedGuid;
    /**
     * result is a single PersonPayByHebing object, stored and returned by reference, and it stays
     * null until setResult is called.
     */
    private PersonPayByHebing result;
    private String subject;
    private String totalAmount;

    public String getBody() {
        return body;
    }

    public String getDiscountCoupon() {
        return discountCoupon;
    }

    public String getDiscountableAmount() {
        return discountableAmount;
    }

    public String getRelatedGuid() {
        return relatedGuid;
    }

    public PersonPayByHebing getResult() {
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

    public void setDiscountCoupon(String discountCoupon) {
        this.discountCoupon = discountCoupon;
    }

    public void setDiscountableAmount(String discountableAmount) {
        this.discountableAmount = discountableAmount;
    }

    public void setRelatedGuid(String relatedGuid) {
        this.relatedGuid = relatedGuid;
    }

    public void setResult(PersonPayByHebing result) {
        this.result = result;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
