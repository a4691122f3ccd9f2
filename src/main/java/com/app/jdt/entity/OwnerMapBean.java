/*
 * Wraps one row of owner income details as an insertion-ordered map from item name to value, so
 * entries come back in the order they were put in.
 */
package com.app.jdt.entity;

import java.util.LinkedHashMap;

/**
 * 一行业主收益明细(项目名 -> 值), 按原顺序
 */
public class OwnerMapBean extends BaseBean {
    private LinkedHashMap<String, String> linkedHashMap;

    public OwnerMapBean() {
    }

    public OwnerMapBean(LinkedHashMap<String, String> linkedHashMap) {
        this.linkedHashMap = linkedHashMap;
    }

    public LinkedHashMap<String, String> getLinkedHashMap() {
        return linkedHashMap;
    }

    public void setLinkedHashMap(LinkedHashMap<String, String> linkedHashMap) {
        this.linkedHashMap = linkedHashMap;
    }
}
