/*
 * A plain holder for one customer filter option: a display name, a count and a status code string,
 * each exposed through a getter and setter pair with no checks.
 */
package com.app.jdt.entity;

/**
 * 客户筛选项: 名称, 数量, 状态代码
 */
public class FilterScreen extends BaseBean {
    private String type;
    private int num;
    private String status;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
