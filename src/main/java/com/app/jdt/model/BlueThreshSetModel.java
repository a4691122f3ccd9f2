/*
 * Holds a guid and a threshold, both strings. The threshold is neither parsed nor range-checked
 * here, so any numeric rule lies with the caller.
 */
package com.app.jdt.model;

public class BlueThreshSetModel extends BaseModel{

    private String guid;
    private String threshold;

    public String getGuid() {
        return guid;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }
}
