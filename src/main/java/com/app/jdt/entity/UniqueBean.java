/*
 * Holds a key, an int money amount and a status string documented as "1" or "0". The accessors
 * store values unchanged and never check status against those two values.
 */
package com.app.jdt.entity;

public class UniqueBean extends BaseBean {
    /**
     * 房间编号
     */
    private String key;
    private int money;
    /**
     * 是否可用（1可用，0不可用）
     */
    private String status;

    public String getKey() {
        return key;
    }

    public int getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
