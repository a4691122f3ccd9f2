/*
 * Carries three string values through plain getters and setters that do no checks. Each field
 * stays null until it is set, and unlike the search models there is no result field.
 */
package com.app.jdt.model;

public class HotelProtocolunitCwqrModel extends BaseModel {
    private String cwbz;
    private String fj;
    private String guid;

    public String getCwbz() {
        return this.cwbz;
    }

    public String getFj() {
        return this.fj;
    }

    public String getGuid() {
        return this.guid;
    }

    public void setCwbz(String cwbz) {
        this.cwbz = cwbz;
    }

    public void setFj(String fj) {
        this.fj = fj;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
