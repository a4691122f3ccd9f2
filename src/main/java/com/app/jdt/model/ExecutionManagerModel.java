/*
 * Holds five strings, including two separate identifiers, gid and id, each read and written
 * through a plain getter and setter with no checks or defaults.
 */
package com.app.jdt.model;

public class ExecutionManagerModel extends BaseModel {

    /**
     * gid and id are independent fields, and setting one does not affect the other.
     */
    private String gid;
    private String actionType;
    private String content;
    private String id;
    private String res;

    public String getActionType() {
        return actionType;
    }

    public String getContent() {
        return content;
    }

    public String getGid() {
        return gid;
    }

    public String getId() {
        return id;
    }

    public String getRes() {
        return res;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRes(String res) {
        this.res = res;
    }
}
