/*
 * Represents a selectable screen item with a name, value, status and flags for click and
 * long-click, plus an optional GroupOrder list. Each constructor chains down to the six-argument
 * one, filling missing arguments with null, 0 and true. compareTo orders items by srcKey, so lists
 * of them can be sorted.
 */
package com.app.jdt.entity;

import java.util.List;

public class Screen extends BaseBean implements Comparable<Screen> {
    public Screen() {
        this(null, null, 0);
    }

    public Screen(String name, String value, int status) {
        this(name, value, status, null);
    }

    public Screen(String name, String value, int status, String srcKey) {
        this(name, value, status, srcKey, true);
    }

    public Screen(String name, String value, int status, String srcKey, boolean isClickEnable) {
        this(name, value, status, srcKey, isClickEnable, true);
    }

    /**
     * Field initializers run before this body, so the true defaults on isClickEnable and
     * isLongClick are replaced by the values passed here.
     */
    public Screen(String name, String value, int status, String srcKey, boolean isClickEnable, boolean isLongClick) {
        this.name = name;
        this.value = value;
        this.status = status;
        this.srcKey = srcKey;
        this.isClickEnable = isClickEnable;
        this.isLongClick = isLongClick;
    }

    /**
     * These fields are public, so callers can write name, value, type or status directly without a
     * setter; type has no accessor at all.
     */
    public String name;
    public String srcKey;// 原始排序key
    public String value;
    public String type;
    public int status;
    public boolean isClickEnable = true;// 是否可点击，true=可以，反之不能点击
    public boolean isLongClick = true;
    public List<GroupOrder> groupOrderList;// 预定单组

    public List<GroupOrder> getGroupOrderList() {
        return groupOrderList;
    }

    public int getStatus() {
        return status;
    }

    public boolean isLongClick() {
        return isLongClick;
    }

    /**
     * Returns isClickEnable; there is no separate selected field.
     */
    public boolean isSelected() {
        return isClickEnable;
    }

    public void setGroupOrderList(List<GroupOrder> groupOrderList) {
        this.groupOrderList = groupOrderList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "name=" + name + " value=" + value + " ";
    }

    @Override
    public int compareTo(Screen another) {
        // Screens without a srcKey sort before those that have one; two null keys compare equal.
        if (srcKey == null) return another.srcKey == null ? 0 : -1;
        if (another.srcKey == null) return 1;
        // Non-null keys compare as Strings, character by character, so "10" sorts before "2".
        return this.srcKey.compareTo(another.srcKey);
    }
}
