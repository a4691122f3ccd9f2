/*
 * Response bean whose int result is the guest count from the lodging system.
 */
package com.app.jdt.model;

/**
 * 旅业系统的入住人数
 */
public class TsRzrCountModel extends BaseModel {
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
