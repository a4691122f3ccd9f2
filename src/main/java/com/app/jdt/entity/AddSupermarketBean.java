/*
 * A mutable holder for one supermarket cart line: an item guid, a count, a unit price and an
 * amount, each kept by a getter and setter pair.
 */
package com.app.jdt.entity;

/**
 * 加入购物车的超市商品: 物料guid, 数量, 单价, 金额
 */
public class AddSupermarketBean extends BaseBean {
    private String wlGuid;
    private int num;
    private double price;
    /**
     * Nothing in this class computes the amount from num and price; it holds whatever value was
     * last set.
     */
    private double money;

    public String getWlGuid() {
        return wlGuid;
    }

    public void setWlGuid(String wlGuid) {
        this.wlGuid = wlGuid;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
