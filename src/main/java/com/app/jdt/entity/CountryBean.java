/*
 * A plain holder for a country code and its name, both strings read and written through getters
 * and setters.
 */
package com.app.jdt.entity;

/**
 * 国家: 代码和名称
 */
public class CountryBean extends BaseBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
