/*
 * Holds houseGuid, mac and status as strings for a Bluetooth elect request. None of them is
 * validated here, so a malformed mac or an unknown status passes through unchanged.
 */
package com.app.jdt.model;

public class BluetoothElectModel extends BaseModel {

    private String houseGuid;
    private String mac;
    private String status;

    public String getHouseGuid() {
        return houseGuid;
    }

    public String getMac() {
        return mac;
    }

    public String getStatus() {
        return status;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
