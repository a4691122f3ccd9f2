package com.app.jdt.model;

/**
 * guids holds several ids in one string, paired with a single rzrGuid.
 */
public class TouserZaocanModel extends BaseModel {
    private String guids;
    private String rzrGuid;

    public String getGuids() {
        return guids;
    }

    public String getRzrGuid() {
        return rzrGuid;
    }

    public void setGuids(String str) {
        guids = str;
    }

    public void setRzrGuid(String str) {
        rzrGuid = str;
    }
}
