/*
 * Pairs an order guid with a money amount, both kept as strings without parsing.
 */
package com.app.jdt.entity;

public class PayDetail  extends BaseBean{
    private String money;
    private String orderGuid;

    public String getMoney() {
        return money;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }
}
