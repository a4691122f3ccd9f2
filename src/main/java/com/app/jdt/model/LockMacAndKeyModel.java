/*
 * Mutable bean pairing a houseGuid string with a LockMacAndKey result; both accessors just store
 * or return the reference, and result stays null until set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.LockMacAndKey;

public class LockMacAndKeyModel extends BaseModel {

    private String houseGuid;
    private LockMacAndKey result;

    public String getHouseGuid() {
        return houseGuid;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public LockMacAndKey getResult() {
        return result;
    }

    public void setResult(LockMacAndKey result) {
        this.result = result;
    }

}
