/*
 * Sends key, money and a type int and receives a UniqueBean in result, which is null until
 * setResult is called.
 */
package com.app.jdt.model;

import com.app.jdt.entity.UniqueBean;

public class UniqueModel extends BaseModel {
    private String key;
    /**
     * Money is kept as text, so parsing and any rounding are left to the caller.
     */
    private String money;
    private UniqueBean result;
    /**
     * Defaults to 0 when never set; any int is accepted.
     */
    private int type;

    public String getKey() {
        return key;
    }

    public String getMoney() {
        return money;
    }

    public UniqueBean getResult() {
        return result;
    }

    public int getType() {
        return type;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setResult(UniqueBean uniqueBean) {
        result = uniqueBean;
    }

    public void setType(int type) {
        this.type = type;
    }
}
