/*
 * Describes one node in a tree of entries, each with a name, an icon and a nested childrenList of
 * the same type, and is Serializable along with its children. Counts over the children are worked
 * out on demand rather than kept in sync: getShortIconSize tallies the checked children and
 * getTotalSize returns the child count.
 */
package com.app.jdt.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class HomeWorkBean implements Serializable {

    /**
     * 名字
     */
    private String name;
    /**
     * icon 图标
     */
    private String icon;
    /**
     * 孩子列表
     */
    private List<HomeWorkBean> childrenList;
    //  标记Icon是否点时
    private boolean isSelect;

    private String hierarchy; //等级 1
    /**
     * Compared as text, so only the exact string "1" counts as checked in getShortIconSize.
     */
    private String isChecked;//是否勾选 1
    private String isAddShortIcon;//是否添加快捷按钮
    /**
     * Overwritten by every call to getShortIconSize, which recounts it from childrenList.
     */
    private int shortIconSize=0;//当前列表选中的按钮数量
    private String parentId;
    private String pxid;
    private int unReadCount;
    private int totalSize;

    public List<HomeWorkBean> getChildrenList() {
        return childrenList;
    }

    public String getHierarchy() {
        return hierarchy;
    }

    public String getIcon() {
        return icon;
    }

    public String getIsAddShortIcon() {
        return isAddShortIcon;
    }

    public String getIsChecked() {
        return isChecked;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPxid() {
        return pxid;
    }

    public int getShortIconSize() {
        // Resets and recounts on each call, so the result follows the current children. Example:
        // children flagged "1", null and "1" give 2, and TextUtils.equals handles the null flag
        // without throwing. A null list gives 0.
        shortIconSize = 0;
        if (childrenList == null) return shortIconSize;
        for (HomeWorkBean home:childrenList){
            if (TextUtils.equals(home.getIsChecked(),"1")){
                shortIconSize ++;
            }
        }
        return shortIconSize;
    }

    public int getTotalSize() {
        // A null list counts as zero children; only direct children are counted, not deeper levels
        // of the tree.
        if (childrenList==null ) return 0;
        return childrenList.size();
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChildrenList(List<HomeWorkBean> childrenList) {
        this.childrenList = childrenList;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsAddShortIcon(String isAddShortIcon) {
        this.isAddShortIcon = isAddShortIcon;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPxid(String pxid) {
        this.pxid = pxid;
    }


    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    /**
     * The stored value lasts only until the next getShortIconSize call recounts it.
     */
    public void setShortIconSize(int shortIconSize) {
        this.shortIconSize = shortIconSize;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
