/*
 * Holds ten string values for an update of the record named by guid, including ptdh, ptxxGuid,
 * xydwGuid and the previous oldXydwGuid. There is no result field. Every field is a String that
 * stays null when never set, so an unset value can be told apart from a set one. This differs from
 * models in this package that use primitive ints defaulting to 0.
 */
package com.app.jdt.model;

public class UpdateSelectiveModel extends BaseModel {
    /**
     * A String, not a boolean, so any text is accepted.
     */
    private String arrearslive;
    private String bz;
    private String cfzt;
    private String fj;
    private String guid;
    /**
     * Set independently of xydwGuid; this class does not check that the two differ or that both
     * are given.
     */
    private String oldXydwGuid;
    private String ptdh;
    private String ptxxGuid;
    private String sfycfj;
    private String xydwGuid;

    public String getArrearslive() {
        return this.arrearslive;
    }

    public String getBz() {
        return this.bz;
    }

    public String getCfzt() {
        return this.cfzt;
    }

    public String getFj() {
        return this.fj;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getOldXydwGuid() {
        return this.oldXydwGuid;
    }

    public String getPtdh() {
        return this.ptdh;
    }

    public String getPtxxGuid() {
        return this.ptxxGuid;
    }

    public String getSfycfj() {
        return this.sfycfj;
    }

    public String getXydwGuid() {
        return this.xydwGuid;
    }

    public void setArrearslive(String arrearslive) {
        this.arrearslive = arrearslive;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setCfzt(String cfzt) {
        this.cfzt = cfzt;
    }

    public void setFj(String fj) {
        this.fj = fj;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOldXydwGuid(String oldXydwGuid) {
        this.oldXydwGuid = oldXydwGuid;
    }

    public void setPtdh(String ptdh) {
        this.ptdh = ptdh;
    }

    public void setPtxxGuid(String ptxxGuid) {
        this.ptxxGuid = ptxxGuid;
    }

    public void setSfycfj(String sfycfj) {
        this.sfycfj = sfycfj;
    }

    public void setXydwGuid(String xydwGuid) {
        this.xydwGuid = xydwGuid;
    }
}
