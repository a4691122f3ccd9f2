/*
 * Sends ddguid and wlguid and holds the matching comments as a list of CommentResult in result.
 * CommentContentModel's nested type carries the same CommentResult type.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CommentResult;

import java.util.List;

public class CommentByDdguidModel extends BaseModel {
    private String ddguid;
    /**
     * Null until a reply is set.
     */
    private List<CommentResult> result;
    private String wlguid;

    public String getDdguid() {
        return ddguid;
    }

    public void setDdguid(String ddguid) {
        this.ddguid = ddguid;
    }

    public List<CommentResult> getResult() {
        return result;
    }

    public void setResult(List<CommentResult> result) {
        this.result = result;
    }

    public String getWlguid() {
        return wlguid;
    }

    public void setWlguid(String wlguid) {
        this.wlguid = wlguid;
    }
}
