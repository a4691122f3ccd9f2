/*
 * Models a node in an organisation tree: one department or group, with its own fields plus child
 * lists of groups, orgs and users. Code that walks the tree follows getGroups and getOrgs down
 * level by level and reads getUsers at each node. isChoose holds selection state for the UI next
 * to the data that was received.
 */
package com.app.jdt.entity;

import java.util.List;

public class AllUserBean extends BaseBean {

    private int groupId;//1,
    private String guid;
    private String groupName;//ICR管理,
    /**
     * The existing note shows name can carry a label that stands for all departments. Such a node
     * is a grouping entry and not a single department.
     */
    private String name;//--所有部门-, (string, optional)--部门名称
    private String isHidden;//1,
    private int groupClassId;//0,
    private String hierarchyName;//最高权限,
    private String organizeId;//JDT ,
    private String hierarchy;//0,
    private String displayOrder;//0,
    private String parentId;//ff808081590a61b301590a61b37a0000,
    /**
     * groups and orgs hold nodes of this same class, which gives the tree its recursion. Any of
     * the three lists may be null or empty, so walking code must check each one.
     */
    private List<AllUserBean> groups;//: [],
    private List<UserBean> users;//: [..],
    private List<AllUserBean> orgs;//: []

    /**
     * The field is public and also has accessors, so it can be changed either way. It is never set
     * from the other fields.
     */
    public boolean isChoose;

    /**
     * The name isChoose is shared by this method and the field, which Java allows because methods
     * and fields live in separate namespaces.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(String isHidden) {
        this.isHidden = isHidden;
    }

    public int getGroupClassId() {
        return groupClassId;
    }

    public void setGroupClassId(int groupClassId) {
        this.groupClassId = groupClassId;
    }

    public String getHierarchyName() {
        return hierarchyName;
    }

    public void setHierarchyName(String hierarchyName) {
        this.hierarchyName = hierarchyName;
    }

    public String getOrganizeId() {
        return organizeId;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public String getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public List<AllUserBean> getGroups() {
        return groups;
    }

    public void setGroups(List<AllUserBean> groups) {
        this.groups = groups;
    }

    public List<UserBean> getUsers() {
        return users;
    }

    public void setUsers(List<UserBean> users) {
        this.users = users;
    }

    public List<AllUserBean> getOrgs() {
        return orgs;
    }

    public void setOrgs(List<AllUserBean> orgs) {
        this.orgs = orgs;
    }
}
