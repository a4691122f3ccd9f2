/*
 * Request bean that names the expired price adjustment to delete by guid.
 */
package com.app.jdt.model;

/**
 * 删除失效的调价
 */
public class DeleteInvalidAdjustModel extends BaseModel {
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
