/*
 * Base of the models here. It holds the fields shared by all calls (token, deviceId, chanalId,
 * doAction, url, businessCode, currentTime) along with the reply's retCode and msg. Because it
 * implements Serializable, each subclass is serializable as long as its own fields are. Setting
 * currentTime also hands the value to SyncServiceTimeUtils.syncServiceTime, so filling that field
 * does more than store it.
 */
package com.app.jdt.model;

import com.sm.im.chat.SyncServiceTimeUtils;

import java.io.Serializable;

public class BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String businessCode;

    /**
     * 渠道号
     */
    private String chanalId;

    /**
     * 客户端时间
     */
    private String currentTime;
    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 方法名
     */
    private String doAction;

    /**
     * 错误编号返回提示
     */
    private String msg;
    /**
     * 返回码
     */
    private String retCode;
    /**
     * 会话ID
     */
    private String token;
    /**
     * url
     */
    private String url;

    /**
     * retCode starts null, so a model that has had no reply carries no return code to test.
     */
    public BaseModel() {
        retCode = null;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getChanalId() {
        return chanalId;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDoAction() {
        return doAction;
    }

    public String getMsg() {
        return msg;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setChanalId(String chanalId) {
        this.chanalId = chanalId;
    }

    public void setCurrentTime(String currentTime) {
        // This runs before the field is stored and on every call, including null or repeated
        // values, which are passed on unchecked.
        SyncServiceTimeUtils.syncServiceTime(currentTime);
        this.currentTime = currentTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDoAction(String doAction) {
        this.doAction = doAction;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
