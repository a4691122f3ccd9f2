/*
 * Fields are set only in the constructors and read through getters; the class has no setters, so
 * an item keeps its values once built.
 */
package com.app.jdt.entity;

/**
 * 通用的列表项: 名称, 标签, 值, 是否选中
 */
public class CommonBean extends BaseBean {
    private String name;
    private String label;
    private String value;
    private boolean checked;

    public CommonBean(String name, String label, String value) {
        this.name = name;
        this.label = label;
        this.value = value;
    }

    /**
     * Delegates to the three-argument constructor, then sets checked; the three-argument form
     * leaves checked at its default false.
     */
    public CommonBean(String name, String label, String value, boolean checked) {
        this(name, label, value);
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }
}
