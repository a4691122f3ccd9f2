/*
 * Request bean whose loginId is the login name to check against existing users.
 */
package com.app.jdt.model;

/**
 * 检查登录名是否已存在
 */
public class CheckUserModel extends BaseModel {
    private String loginId;

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }
}
