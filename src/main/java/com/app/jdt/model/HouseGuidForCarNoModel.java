/*
 * Holds a cardNo input and a result that is a plain String rather than an object. Both are null
 * until set and are stored unchanged.
 */
package com.app.jdt.model;

public class HouseGuidForCarNoModel extends BaseModel {
    private String cardNo;
    private String result;

    public String getCardNo() {
        return this.cardNo;
    }

    public String getResult() {
        return this.result;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
