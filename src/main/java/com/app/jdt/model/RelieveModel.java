/*
 * Request bean that names, by guid, the group link to release.
 */
package com.app.jdt.model;

/**
 * 解除团队关联
 */
public class RelieveModel extends BaseModel {
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
