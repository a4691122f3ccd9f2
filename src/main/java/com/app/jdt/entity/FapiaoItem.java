/*
 * Holds one selectable key/value pair: the key and value are stored and returned unchanged, and
 * the choose flag starts false and changes only through setChoose.
 */
package com.app.jdt.entity;

public class FapiaoItem extends BaseBean {

    private boolean isChoose;

    private String itemKey;

    private String itemValue;

    public String getItemKey() {
        return itemKey;
    }

    public String getItemValue() {
        return itemValue;
    }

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
