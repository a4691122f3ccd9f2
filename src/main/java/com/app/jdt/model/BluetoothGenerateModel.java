/*
 * Holds house_guid, initcode_flag and lock_mac as strings and keeps a BluetoothGenerateResult in
 * result. The fields and accessors use underscore names, so bean-style property names come out as
 * house_guid, initcode_flag and lock_mac, exactly as spelled.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BluetoothGenerateResult;

public class BluetoothGenerateModel extends BaseModel {

    private String house_guid;
    /**
     * A string rather than a boolean, so its accepted values are decided outside this class.
     */
    private String initcode_flag;
    private String lock_mac;
    private BluetoothGenerateResult result;

    public String getHouse_guid() {
        return house_guid;
    }

    public String getInitcode_flag() {
        return initcode_flag;
    }

    public String getLock_mac() {
        return lock_mac;
    }

    public BluetoothGenerateResult getResult() {
        return result;
    }

    public void setHouse_guid(String house_guid) {
        this.house_guid = house_guid;
    }

    public void setInitcode_flag(String initcode_flag) {
        this.initcode_flag = initcode_flag;
    }

    public void setLock_mac(String lock_mac) {
        this.lock_mac = lock_mac;
    }

    public void setResult(BluetoothGenerateResult result) {
        this.result = result;
    }
}
