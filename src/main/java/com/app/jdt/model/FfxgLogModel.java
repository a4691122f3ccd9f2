/*
 * Holds a zbGuid string and a list of FfxgLog entries as result, each with a plain getter and
 * setter.
 */
package com.app.jdt.model;

import com.app.jdt.entity.FfxgLog;

import java.util.List;

public class FfxgLogModel extends BaseModel {
    /**
     * result stays null until set, so callers must check it before iterating.
     */
    private List<FfxgLog> result;
    private String zbGuid;

    public List<FfxgLog> getResult() {
        return result;
    }

    public String getZbGuid() {
        return zbGuid;
    }

    public void setResult(List<FfxgLog> result) {
        this.result = result;
    }

    public void setZbGuid(String zbGuid) {
        this.zbGuid = zbGuid;
    }
}
