/*
 * Mutable bean holding two strings, guid and noshowqrbz, with plain accessors; both are null until
 * set.
 */
package com.app.jdt.model;

public class NoShowModel extends BaseModel {

    private String guid;
    private String noshowqrbz;

    public String getGuid() {
        return guid;
    }

    public String getNoshowqrbz() {
        return noshowqrbz;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setNoshowqrbz(String noshowqrbz) {
        this.noshowqrbz = noshowqrbz;
    }
}
