/*
 * Holds four String fields, ddguid, cfr, cfrid and cfzt, with no result field; the getters and
 * setters read and write them directly.
 */
package com.app.jdt.model;

public class HasCheckRoomModel extends BaseModel {

    private String ddguid;
    /**
     * cfr and cfrid are separate fields, and nothing here keeps them consistent with each other.
     */
    private String cfr;
    private String cfrid;
    private String cfzt;


    public String getCfr() {
        return cfr;
    }

    public String getCfrid() {
        return cfrid;
    }

    public String getCfzt() {
        return cfzt;
    }

    public String getDdguid() {
        return ddguid;
    }

    public void setCfr(String cfr) {
        this.cfr = cfr;
    }

    public void setCfrid(String cfrid) {
        this.cfrid = cfrid;
    }

    public void setCfzt(String cfzt) {
        this.cfzt = cfzt;
    }

    public void setDdguid(String ddguid) {
        this.ddguid = ddguid;
    }
}
