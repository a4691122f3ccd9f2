/*
 * Mutable bean pairing two strings, csId and guid, with a HotelParameter result; accessors store
 * and return references unchanged, and result is null until set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HotelParameter;

public class LsHotelModel extends BaseModel {

    private String csId;
    private String guid;
    private HotelParameter result;

    public String getCsId() {
        return csId;
    }

    public String getGuid() {
        return guid;
    }

    public HotelParameter getResult() {
        return result;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setResult(HotelParameter result) {
        this.result = result;
    }

}
