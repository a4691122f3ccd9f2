/*
 * Holds one history entry whose nine fields are all strings, stored and returned as given with no
 * parsing, so an unset field reads as null rather than as a zero or a default.
 */
package com.app.jdt.entity;

public  class ZhuanZangJieHist extends BaseBean {

    private String bizhi;
    private String bz;
    private String czr;
    /**
     * czsj is a string like the rest, so sorting or comparing entries by it follows character
     * order. That matches numeric order only when every value has the same fixed-width layout.
     */
    private String czsj;
    private String guid;
    private String linkType;
    private String type;
    private String zrrdh;
    private String zrrxm;

    public String getBizhi() {
        return bizhi;
    }

    public String getBz() {
        return bz;
    }

    public String getCzr() {
        return czr;
    }

    public String getCzsj() {
        return czsj;
    }

    public String getGuid() {
        return guid;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getType() {
        return type;
    }

    public String getZrrdh() {
        return zrrdh;
    }

    public String getZrrxm() {
        return zrrxm;
    }

    public void setBizhi(String bizhi) {
        this.bizhi = bizhi;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setCzr(String czr) {
        this.czr = czr;
    }

    public void setCzsj(String czsj) {
        this.czsj = czsj;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZrrdh(String zrrdh) {
        this.zrrdh = zrrdh;
    }

    public void setZrrxm(String zrrxm) {
        this.zrrxm = zrrxm;
    }
}
