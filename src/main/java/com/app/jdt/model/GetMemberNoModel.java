/*
 * Response bean whose result string carries the newly issued member number.
 */
package com.app.jdt.model;

/**
 * 获取新的会员号
 */
public class GetMemberNoModel extends BaseModel {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
