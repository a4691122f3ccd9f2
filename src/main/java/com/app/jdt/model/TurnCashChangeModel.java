package com.app.jdt.model;

/**
 * Request model that passes a record guid to a receiver, identified both by name and by id, with a
 * remark.
 */
public class TurnCashChangeModel extends BaseModel {
    private String guid;
    private String receiver;
    private String receiverId;
    private String remark;

    public String getGuid() {
        return guid;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getRemark() {
        return remark;
    }

    public void setGuid(String str) {
        guid = str;
    }

    public void setReceiver(String str) {
        this.receiver = str;
    }

    public void setReceiverId(String str) {
        receiverId = str;
    }

    public void setRemark(String str) {
        this.remark = str;
    }
}
