package com.app.jdt.entity;

import java.io.Serializable;

/**
 * Describes one sort choice by name, sortType and notes, with an isSelect flag for its selected
 * state, and is Serializable. Neither constructor sets isSelect, so it stays false until setSelect
 * is called.
 */
public class TodayOrderSortBean implements Serializable {
    private String name;
    private String sortType;
    private boolean isSelect;
    private String notes;

    /**
     * Leaves every String field null and isSelect false until the setters fill them.
     */
    public TodayOrderSortBean() {}

    public TodayOrderSortBean(String name, String sortType, String notes) {
        this.name = name;
        this.sortType = sortType;
        this.notes = notes;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public String getSortType() {
        return sortType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }
}
