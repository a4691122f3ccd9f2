/*
 * Generic response bean; T lets each caller choose the type of the result it holds.
 */
package com.app.jdt.model;

/**
 * 身份证开门的设置, result 为查询结果
 */
public class IdCardOpenDoorInfoModel<T> extends BaseModel {
    private T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
