/*
 * Carries three independent string fields: guid, billGuid and ddGuid. Each setter only stores its
 * argument, so any combination may be set while the rest stay null, and nothing here says which
 * are required.
 */
package com.app.jdt.model;

public class HotelProtocolunitDeleteModel extends BaseModel {
    private String billGuid;
    private String ddGuid;
    private String guid;

    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getBillGuid() {
        return this.billGuid;
    }

    public void setBillGuid(String billGuid) {
        this.billGuid = billGuid;
    }

    public String getDdGuid() {
        return this.ddGuid;
    }

    public void setDdGuid(String ddGuid) {
        this.ddGuid = ddGuid;
    }
}
