/*
 * Describes a node that can carry group fields and user fields at once. Through users it nests
 * further instances of itself, so one object can be the root of a tree. All members are plain
 * getters and setters. Ids and flags are primitive ints that default to 0, and the other values
 * are Strings or lists that stay null until set.
 */
package com.app.jdt.entity;

import java.util.List;

public class SimpleGroupUserBean extends BaseBean {

    private int flag;
    private int organizeid;
    /**
     * Typed List<?>, so callers can read elements only as Object and cannot add anything but null
     * through this reference.
     */
    private List<?> groups;
    private String hierarchyName;
    private String name;
    private int userId;
    private String hierarchy;
    private int groupId;
    private String guid;
    /**
     * isHidden and displayOrder are Strings, so no boolean or numeric rule is enforced. Sorting by
     * displayOrder compares text unless it is parsed first; for example, "10" sorts before "9".
     */
    private String isHidden;
    private String displayOrder;
    private int groupClassId;
    private String groupName;
    private String loginId;
    /**
     * A self-referencing list: each element is another SimpleGroupUserBean that may hold its own
     * users. The list is stored and returned by reference, without copying.
     */
    private List<SimpleGroupUserBean> users;
    public String getDisplayOrder() {
        return displayOrder;
    }
    public int getFlag() {
        return flag;
    }
    public int getGroupClassId() {
        return groupClassId;
    }
    public int getGroupId() {
        return groupId;
    }
    public String getGroupName() {
        return groupName;
    }
    public List<?> getGroups() {
        return groups;
    }
    public String getGuid() {
        return guid;
    }
    public String getHierarchy() {
        return hierarchy;
    }
    public String getHierarchyName() {
        return hierarchyName;
    }
    public String getIsHidden() {
        return isHidden;
    }
    public String getLoginId() {
        return loginId;
    }
    public String getName() {
        return name;
    }
    public int getOrganizeid() {
        return organizeid;
    }
    public int getUserId() {
        return userId;
    }
    public List<SimpleGroupUserBean> getUsers() {
        return users;
    }
    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }
    public void setFlag(int flag) {
        this.flag = flag;
    }
    public void setGroupClassId(int groupClassId) {
        this.groupClassId = groupClassId;
    }
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    public void setGroups(List<?> groups) {
        this.groups = groups;
    }
    public void setGuid(String guid) {
        this.guid = guid;
    }
    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }
    public void setHierarchyName(String hierarchyName) {
        this.hierarchyName = hierarchyName;
    }
    public void setIsHidden(String isHidden) {
        this.isHidden = isHidden;
    }
    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setOrganizeid(int organizeid) {
        this.organizeid = organizeid;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public void setUsers(List<SimpleGroupUserBean> users) {
        this.users = users;
    }



}
