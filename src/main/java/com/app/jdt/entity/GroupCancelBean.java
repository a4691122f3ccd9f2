/*
 * Carries a ddGuid and a dirtyPercent, both as strings with direct accessors, so any numeric
 * parsing of dirtyPercent is left to callers.
 */
package com.app.jdt.entity;

public class GroupCancelBean extends BaseBean{
    private String ddGuid;
    private String dirtyPercent;

    public String getDdGuid() {
        return ddGuid;
    }

    public String getDirtyPercent() {
        return dirtyPercent;
    }

    public void setDdGuid(String ddGuid) {
        this.ddGuid = ddGuid;
    }

    public void setDirtyPercent(String dirtyPercent) {
        this.dirtyPercent = dirtyPercent;
    }
}
