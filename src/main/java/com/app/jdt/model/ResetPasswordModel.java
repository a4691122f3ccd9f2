/*
 * Request bean that sets a new password for the contact given by userId; the password is sent as a
 * plain string.
 */
package com.app.jdt.model;

/**
 * 重置联系人密码
 */
public class ResetPasswordModel extends BaseModel {
    private String userId;
    private String password;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
