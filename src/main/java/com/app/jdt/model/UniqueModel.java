package com.app.jdt.model;

import com.app.jdt.entity.UniqueBean;

/**
 * money is a string, so the amount must be parsed before any arithmetic; type defaults to 0.
 */
public class UniqueModel extends BaseModel {
    private String key;
    private String money;
    private UniqueBean result;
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

    public void setKey(String str) {
        key = str;
    }

    public void setMoney(String str) {
        money = str;
    }

    public void setResult(UniqueBean uniqueBean) {
        result = uniqueBean;
    }

    public void setType(int i) {
        type = i;
    }
}
