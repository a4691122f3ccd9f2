/*
 * Carries guid, status and tqtfje as plain strings. tqtfje is declared at the end of the class but
 * is handled like the others, with accessors that store and return it unchanged.
 */
package com.app.jdt.model;

public class TiqianTuifangSqModel extends BaseModel {
    private String guid;
    private String status;

    public String getGuid() {
        return guid;
    }

    public String getStatus() {
        return status;
    }

    public String getTqtfje() {
        return tqtfje;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTqtfje(String tqtfje) {
        this.tqtfje = tqtfje;
    }

    private String tqtfje;
}
