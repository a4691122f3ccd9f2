/*
 * Holds an authorization entry: a guid, an amount as a float and a count as an int. It is a plain
 * mutable bean with no validation.
 */
package com.app.jdt.entity;

public class AuthorizeInfo extends BaseBean{

    private String guid;
    /**
     * A float keeps only about seven significant digits, so larger amounts lose precision.
     */
    private float skje;   //授权金额
    private int sl;   //折扣占用数量

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public float getSkje() {
        return skje;
    }

    public void setSkje(float skje) {
        this.skje = skje;
    }

    public int getSl() {
        return sl;
    }

    public void setSl(int sl) {
        this.sl = sl;
    }
}
