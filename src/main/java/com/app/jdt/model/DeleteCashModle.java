/*
 * Request bean that names the cash record to delete by guid.
 */
package com.app.jdt.model;

/**
 * 删除现金记录
 */
public class DeleteCashModle extends BaseModel {
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
