/*
 * Response bean whose result string holds the server's answer on whether the device may switch.
 */
package com.app.jdt.model;

/**
 * 设备能否切换, 按 deviceId 查询
 */
public class CanSwitchModel extends BaseModel {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
