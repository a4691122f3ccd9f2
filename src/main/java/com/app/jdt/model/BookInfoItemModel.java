/*
 * Serves both as the query for booking items and as a row in the item list; the caller or the
 * response fills its string fields.
 */
package com.app.jdt.model;

/**
 * 记账项目: 按名称、类型、id 查询, 也作为列表项
 */
public class BookInfoItemModel extends BaseModel {
    private String id;
    private String itemName;
    private String itemType;
    private String code;
    private String systemDefault;
    /**
     * select marks a row as chosen in the list and starts as false.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSystemDefault() {
        return systemDefault;
    }

    public void setSystemDefault(String systemDefault) {
        this.systemDefault = systemDefault;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
