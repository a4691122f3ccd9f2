/*
 * Holds one merchant contact's account data (ids, name, mobile, password, group id and state) and,
 * when it stands for a whole merchant, a list of MerchantGroupBean entries. Every field is plain
 * and set through its setter with no validation; unset values stay at Java's defaults of zero,
 * false and null.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * 商户联系人; 商户信息时 listMerchant 为联系人分组
 */
public class MerchantUserBean extends BaseBean {
    private String userId;
    private String loginId;
    private String name;
    private String mobile;
    private String password;
    private int groupId;
    private int state;
    /**
     * Defaults to false; only setNewAdd changes it.
     */
    private boolean newAdd;
    /**
     * Stored by reference: the setter keeps the caller's list and the getter hands back that same
     * list, so changes made through either side show in both.
     */
    private List<MerchantGroupBean> listMerchant;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isNewAdd() {
        return newAdd;
    }

    public void setNewAdd(boolean newAdd) {
        this.newAdd = newAdd;
    }

    public List<MerchantGroupBean> getListMerchant() {
        return listMerchant;
    }

    public void setListMerchant(List<MerchantGroupBean> listMerchant) {
        this.listMerchant = listMerchant;
    }
}
