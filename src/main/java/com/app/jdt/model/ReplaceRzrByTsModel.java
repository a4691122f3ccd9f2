/*
 * Holds the pair of guids in rzrGuid and tsRzrGuid that are sent for one replacement; no reply
 * field is declared here, and both stay null until set.
 */
package com.app.jdt.model;

/**
 * @Description: 临时入住人替换入住人信息
 */

public class ReplaceRzrByTsModel extends BaseModel {
    private String rzrGuid;// 实际guid
    private String tsRzrGuid;

    public String getRzrGuid() {
        return rzrGuid;
    }

    public String getTsRzrGuid() {
        return tsRzrGuid;
    }

    public void setRzrGuid(String rzrGuid) {
        this.rzrGuid = rzrGuid;
    }

    public void setTsRzrGuid(String tsRzrGuid) {
        this.tsRzrGuid = tsRzrGuid;
    }
}
