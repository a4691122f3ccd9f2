/*
 * Holds a type code, an order guid and a house guid with a SetLockLogResult. The setters store
 * values as given and the getters return the same references, with no checks or copying.
 */
package com.app.jdt.model;

import com.app.jdt.entity.SetLockLogResult;

public class SetLockLogModel extends BaseModel {

    /**
     * These are the two known codes for type, but setType does not check against them, so any
     * string is stored.
     */
    public static final String TYPE_BLUE_LOCK = "1";
    public static final String TYPE_CREAT_ROOM_CARD = "2";

    private String type;
    private String orderGuid;
    private String houseGuid;

    private SetLockLogResult result;

    public String getHouseGuid() {
        return houseGuid;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public SetLockLogResult getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setResult(SetLockLogResult result) {
        this.result = result;
    }

    public void setType(String type) {
        this.type = type;
    }
}
