/*
 * Holds a guid, a relationGuid and an int priority, each with plain accessors.
 */
package com.app.jdt.model;

public class PriorityModel extends BaseModel {
    private String guid;
    /**
     * A primitive int, so it reads 0 when never set, unlike the String fields, which read null.
     */
    private int priority;
    private String relationGuid;

    public String getGuid() {
        return guid;
    }

    public int getPriority() {
        return priority;
    }

    public String getRelationGuid() {
        return relationGuid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRelationGuid(String relationGuid) {
        this.relationGuid = relationGuid;
    }
}
