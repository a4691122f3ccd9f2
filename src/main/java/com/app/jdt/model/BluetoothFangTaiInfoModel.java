/*
 * Only wraps a BluetoothEntity in result, with no fields of its own beyond those of BaseModel.
 */
package com.app.jdt.model;

import com.app.jdt.entity.bluetooth.BluetoothEntity;

public class BluetoothFangTaiInfoModel extends BaseModel{
    private BluetoothEntity result;

    public BluetoothEntity getResult() {
        return result;
    }

    public void setResult(BluetoothEntity result) {
        this.result = result;
    }
}
