/*
 * Request and response bean for saving a cash handover. receiver and receiverId name who takes the
 * cash, skGuids is sent as a single string, remark is a free note, and result is filled from the
 * response.
 */
package com.app.jdt.model;

/**
 * 保存现金交接, result 为交接单号
 */
public class SaveCashChangeModel extends BaseModel {
    private String receiver;
    private String receiverId;
    private String skGuids;
    private String remark;
    private String result;

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getSkGuids() {
        return skGuids;
    }

    public void setSkGuids(String skGuids) {
        this.skGuids = skGuids;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
