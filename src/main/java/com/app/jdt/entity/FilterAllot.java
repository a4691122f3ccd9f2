/*
 * Holds one allocation filter option as two strings, a code and a second string kept in the field
 * named state, each read and written through accessors.
 */
package com.app.jdt.entity;

/**
 * 分配筛选项: 代码和名称
 */
public class FilterAllot extends BaseBean {
    private String code;
    private String state;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
