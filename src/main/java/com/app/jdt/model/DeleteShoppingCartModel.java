/*
 * Request bean that names the shopping-cart entry to delete by guid.
 */
package com.app.jdt.model;

/**
 * 删除购物车中的一项
 */
public class DeleteShoppingCartModel extends BaseModel {
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
