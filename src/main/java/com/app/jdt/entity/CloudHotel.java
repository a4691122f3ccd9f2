/*
 * Holds the address and action name of the cloud hotel card-reading service, each as a plain
 * string with a getter and setter.
 */
package com.app.jdt.entity;

/**
 * 云酒店读卡服务: 地址和动作
 */
public class CloudHotel extends BaseBean {
    private String path;
    private String action;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
