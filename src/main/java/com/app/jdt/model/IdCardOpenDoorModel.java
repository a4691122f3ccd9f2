/*
 * Generic over the type T of its result, so each caller fixes what result holds, while cardId and
 * orderGuid stay strings.
 */
package com.app.jdt.model;

public class IdCardOpenDoorModel<T> extends BaseModel {
    private String cardId;
    private String orderGuid;
    /**
     * With a raw IdCardOpenDoorModel, getResult returns Object and callers must cast the value.
     * Giving a type for T avoids that cast.
     */
    private T result;

    public String getCardId() {
        return this.cardId;
    }

    public String getOrderGuid() {
        return this.orderGuid;
    }

    public T getResult() {
        return this.result;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
