/*
 * Pairs a name with a list of String arrays. The list and the arrays inside it are stored and
 * returned by reference, so callers share them.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * 格式化筛选key
 */
public class ScreenKeysResult extends BaseBean {

    private String name;

    private List<String[]> filterList;

    public List<String[]> getFilterList() {
        return filterList;
    }

    public String getName() {
        return name;
    }

    public void setFilterList(List<String[]> filterList) {
        this.filterList = filterList;
    }

    public void setName(String name) {
        this.name = name;
    }

}
