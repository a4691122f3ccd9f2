/*
 * Request bean that names the chain hotel to delete by guid.
 */
package com.app.jdt.model;

/**
 * 删除连锁酒店
 */
public class HotelDeleteModel extends BaseModel {
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
