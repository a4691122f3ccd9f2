/*
 * Carries two String values, groupOrderGuid and guid, and has no result field; both are plain
 * fields that are set and read without checks.
 */
package com.app.jdt.model;

public class GroupJoinModel extends BaseModel {

    private String groupOrderGuid;
    private String guid;

    public String getGroupOrderGuid() {
        return groupOrderGuid;
    }

    public String getGuid() {
        return guid;
    }

    public void setGroupOrderGuid(String groupOrderGuid) {
        this.groupOrderGuid = groupOrderGuid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
