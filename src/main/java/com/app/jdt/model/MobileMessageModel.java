/*
 * Mutable bean holding a string result and three int fields (userId, workStatus and
 * mobileMessage), each with a direct getter and setter.
 */
package com.app.jdt.model;

public class MobileMessageModel extends BaseModel {

    private String result;
    /**
     * Primitive ints default to 0, so an unset userId, workStatus or mobileMessage cannot be told
     * apart from a stored 0.
     */
    private int userId;
    private int workStatus;
    private int mobileMessage;

    public int getMobileMessage() {
        return mobileMessage;
    }

    public String getResult() {
        return result;
    }

    public int getUserId() {
        return userId;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setMobileMessage(int mobileMessage) {
        this.mobileMessage = mobileMessage;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

}
