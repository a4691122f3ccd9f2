/*
 * Request bean for a password change; it carries the user name together with the old and the new
 * password as plain strings.
 */
package com.app.jdt.model;

/**
 * 修改密码
 */
public class ChangePwdModel extends BaseModel {
    private String oldPassword;
    /**
     * password holds the new password, and oldPassword holds the current one.
     */
    private String password;
    private String userName;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
