/*
 * Request bean that names, by guid, the guest whose phone is to be cleared.
 */
package com.app.jdt.model;

/**
 * 清空入住人电话
 */
public class UpdatePhoneBlankModel extends BaseModel {
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
