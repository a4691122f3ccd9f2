/*
 * Holds relationGuid and success, both as strings, with a result list of SystemLogBean entries.
 * success is never parsed into a boolean, so callers compare its text themselves. Accessors store
 * values as given.
 */
package com.app.jdt.model;

import com.app.jdt.entity.SystemLogBean;

import java.util.List;

public class SystemLogModel extends BaseModel {
    private String relationGuid;
    private String success;

    private List<SystemLogBean> result;

    public String getRelationGuid() {
        return relationGuid;
    }

    public List<SystemLogBean> getResult() {
        return result;
    }

    public String getSuccess() {
        return success;
    }

    public void setRelationGuid(String relationGuid) {
        this.relationGuid = relationGuid;
    }

    public void setResult(List<SystemLogBean> result) {
        this.result = result;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
