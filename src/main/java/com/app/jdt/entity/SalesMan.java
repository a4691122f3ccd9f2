/*
 * Pairs a loginid with a name. The one-argument constructor leaves loginid null, and toString
 * prints both fields.
 */
package com.app.jdt.entity;

/**
 * 销售人员
 */

public class SalesMan extends BaseBean {
    private String loginid;
    private String name;

    public SalesMan() {
    }

    public String getLoginid() {
        return loginid;
    }

    public String getName() {
        return name;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // A null field is concatenated as the word null; for example, new SalesMan("A") prints
        // SalesMan{loginid='null', name='A'}.
        return "SalesMan{" +
                "loginid='" + loginid + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    public SalesMan(String name) {
        this.name = name;
    }
}
