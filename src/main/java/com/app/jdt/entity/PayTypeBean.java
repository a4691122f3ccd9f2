/*
 * Holds one receipt entry. The amount, type, time, remark and other fields are all kept as strings
 * with no parsing, linked to its parent record by zbGuid.
 */
package com.app.jdt.entity;

public class PayTypeBean extends BaseBean {
    /**
     * The parent record's guid, stored without lookup.
     */
    private String zbGuid;
    private String bz;
    /**
     * The amount is text, so callers must parse it before doing arithmetic.
     */
    private String skje;
    private String sklx;
    private String sksj;
    private String xm;
    private String zhjsr;

    public String getBz() {
        return bz;
    }

    public String getSkje() {
        return skje;
    }

    public String getSklx() {
        return sklx;
    }

    public String getSksj() {
        return sksj;
    }

    public String getXm() {
        return xm;
    }

    public String getZbGuid() {
        return zbGuid;
    }

    public String getZhjsr() {
        return zhjsr;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setSkje(String skje) {
        this.skje = skje;
    }

    public void setSklx(String sklx) {
        this.sklx = sklx;
    }

    public void setSksj(String sksj) {
        this.sksj = sksj;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setZbGuid(String zbGuid) {
        this.zbGuid = zbGuid;
    }

    public void setZhjsr(String zhjsr) {
        this.zhjsr = zhjsr;
    }
}
