/*
 * Holds a guid together with the double skje and the int sl. Its getters and setters store and
 * return these values unchanged.
 */
package com.app.jdt.entity;

public class TfBean extends BaseBean {
    /**
     * 主键
     */
    private String guid;
    private double skje;
    private int sl;

    public String getGuid() {
        return guid;
    }

    public double getSkje() {
        return skje;
    }

    public int getSl() {
        return sl;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setSkje(double skje) {
        this.skje = skje;
    }

    public void setSl(int sl) {
        this.sl = sl;
    }
}
