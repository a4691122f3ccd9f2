/*
 * Holds body, spbillCreateIp and totalAmount as Strings and a PersonPayByWeiChat under result.
 * Besides the empty constructor, a four-argument constructor fills the three strings in one call.
 */
package com.app.jdt.model;

import com.app.jdt.entity.PersonPayByWeiChat;

public class PersonPayByWeiChatModel extends BaseModel {
    private String body; //商品名称描述
    private PersonPayByWeiChat result;
    private String spbillCreateIp;//调用微信支付API的机器IP
    /**
     * Kept as a String with no parsing or range check, so its format is whatever the caller
     * supplies.
     */
    private String totalAmount;
    /**
     * Leaves every field null, for code that fills the model through its setters.
     */
    public PersonPayByWeiChatModel() {
    }

    // payDetail is accepted but not stored
    public PersonPayByWeiChatModel(String spbillCreateIp, String body, String payDetail, String totalAmount) {
        this.spbillCreateIp = spbillCreateIp;
        this.body = body;
        this.totalAmount = totalAmount;
    }

    public String getBody() {
        return body;
    }

    public PersonPayByWeiChat getResult() {
        return result;
    }

    public String getSpbillCreateIp() {
        return spbillCreateIp;
    }


    public String getTotalAmount() {
        return totalAmount;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setResult(PersonPayByWeiChat result) {
        this.result = result;
    }

    public void setSpbillCreateIp(String spbillCreateIp) {
        this.spbillCreateIp = spbillCreateIp;
    }


    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
