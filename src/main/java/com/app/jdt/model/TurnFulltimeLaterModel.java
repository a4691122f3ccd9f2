/*
 * Request bean that names, by guid, the hourly order to turn into a full-day one.
 */
package com.app.jdt.model;

/**
 * 钟点房转全日房
 */
public class TurnFulltimeLaterModel extends BaseModel {
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
