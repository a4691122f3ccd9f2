/*
 * Holds guid and qxbz as Strings and dirtyPercent and type as ints, with no result field.
 */
package com.app.jdt.model;

public class HalfDayOrderModel extends BaseModel {
    /**
     * dirtyPercent is a plain int: nothing here limits it to any range, and a value that was never
     * set reads as 0.
     */
    private int dirtyPercent;
    private String guid;
    private String qxbz;
    private int type;

    public int getDirtyPercent() {
        return dirtyPercent;
    }

    public String getGuid() {
        return guid;
    }

    public String getQxbz() {
        return qxbz;
    }

    public int getType() {
        return type;
    }

    public void setDirtyPercent(int dirtyPercent) {
        this.dirtyPercent = dirtyPercent;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setQxbz(String qxbz) {
        this.qxbz = qxbz;
    }

    public void setType(int type) {
        this.type = type;
    }
}
