/*
 * One key and value pair with a chosen flag, which is read through isChoose and written through
 * setChoose.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;

public class FapiaoItem extends BaseBean {

    private String itemKey;
    private String itemValue;
    /**
     * 是否选中
     */
    private boolean isChoose;

    public String getItemKey() {
        return itemKey;
    }

    public String getItemValue() {
        return itemValue;
    }

    /**
     * The flag is a primitive boolean, so a new item starts unchosen, as false.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }
}
