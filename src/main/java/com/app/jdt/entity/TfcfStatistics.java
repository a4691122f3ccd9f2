/*
 * Holds one statistics row used in Tfcf's list: a name, a type, a money value and a count. Every
 * value is kept as a String, so any arithmetic on money or totalCount needs the caller to parse it
 * first.
 */
package com.app.jdt.entity;

public class TfcfStatistics extends BaseBean {
    private String money;

    private String name;

    private String totalCount;

    private String type;

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getType() {
        return type;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setType(String type) {
        this.type = type;
    }
}
