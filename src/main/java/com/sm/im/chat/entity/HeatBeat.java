/*
 * Serializable holder for the single deviceToken value sent with a heartbeat.
 */
package com.sm.im.chat.entity;

import java.io.Serializable;

/**
 * 心跳包内容：随 /ping 上报本机的推送设备码
 */
public class HeatBeat implements Serializable {

    private String deviceToken;

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
