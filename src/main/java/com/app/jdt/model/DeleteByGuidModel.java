/*
 * Request bean that names the single picture to delete by its guid.
 */
package com.app.jdt.model;

/**
 * 按 guid 删除图片
 */
public class DeleteByGuidModel extends BaseModel {
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
