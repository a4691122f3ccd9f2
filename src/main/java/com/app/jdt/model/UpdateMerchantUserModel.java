/*
 * Request bean that sets the state of the contact given by userId; the state is an int code.
 */
package com.app.jdt.model;

/**
 * 修改联系人状态
 */
public class UpdateMerchantUserModel extends BaseModel {
    private String userId;
    private int state;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
