/*
 * Mutable bean holding two strings, guid and sendStatus, each with a plain getter and setter and
 * each null until set.
 */
package com.app.jdt.model;

public class NoSuofangNotifyModel extends BaseModel {

    private String guid;
    private String sendStatus;

    public String getGuid() {
        return guid;
    }

    public String getSendStatus() {
        return sendStatus;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }
}
