/*
 * Data holder for one filter option in the account flow list: a code, a state string and an int
 * orderNum that is 0 when unset.
 */
package com.app.jdt.entity;

public class AccountFlowFilter extends BaseBean{

    private String code;
    private int orderNum;
    private String state;

    public String getCode() {
        return code;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getState() {
        return state;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setState(String state) {
        this.state = state;
    }
}
