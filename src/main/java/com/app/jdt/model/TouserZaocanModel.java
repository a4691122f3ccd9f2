/*
 * Carries guids and rzrGuid as two strings. guids is one String, so the caller packs any multiple
 * values into it.
 */
package com.app.jdt.model;

public class TouserZaocanModel extends BaseModel {
    private String guids;
    private String rzrGuid;

    public String getGuids() {
        return guids;
    }

    public String getRzrGuid() {
        return rzrGuid;
    }

    public void setGuids(String guids) {
        this.guids = guids;
    }

    public void setRzrGuid(String rzrGuid) {
        this.rzrGuid = rzrGuid;
    }
}
