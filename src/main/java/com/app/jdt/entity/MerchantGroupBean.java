/*
 * Tree-shaped data bean in which a group node can hold child groups in listGroup and member users
 * in users, keyed by groupClassId and groupId. Fields are reached through plain accessors.
 */
package com.app.jdt.entity;

import java.util.List;

public class MerchantGroupBean extends BaseBean {

    /**
     * 分类下的用户组
     */
    public List<MerchantGroupBean> listGroup;
    /**
     * Stays null until set, so check before iterating.
     */
    private List<MerchantUserBean> users;
    /** 组分类id */
    private int groupClassId;
    /**
     * groupClassId and groupId default to 0, so an unset id cannot be told apart from an id of 0.
     */
    private int groupId;
    private String groupName;

    public int getGroupClassId() {
        return groupClassId;
    }

    public void setGroupClassId(int groupClassId) {
        this.groupClassId = groupClassId;
    }

    public List<MerchantGroupBean> getListGroup() {
        return listGroup;
    }

    public void setListGroup(List<MerchantGroupBean> listGroup) {
        this.listGroup = listGroup;
    }

    public List<MerchantUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<MerchantUserBean> users) {
        this.users = users;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

}
