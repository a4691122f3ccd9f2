/*
 * Carries a guid with receiver, receiverId and remark text. All four are independent strings, so
 * nothing ties receiver to receiverId.
 */
package com.app.jdt.model;

public class TurnCashChangeModel extends BaseModel {
    private String guid;
    /**
     * receiver and receiverId are set separately; a caller changing one must update the other
     * itself to keep them consistent.
     */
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

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
