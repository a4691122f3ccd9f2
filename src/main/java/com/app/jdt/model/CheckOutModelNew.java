/*
 * Holds one check-out request, a guid plus forceCheckOut, and its CheckOutResult reply.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CheckOutResult;

public class CheckOutModelNew extends BaseModel {
    private String guid;
    private String forceCheckOut;
    private CheckOutResult result;

    /**
     * Delegates to the other constructor with "0", so a default-built model never has a null
     * forceCheckOut. Use the other constructor or the setter to send a different value.
     */
    public CheckOutModelNew() {
        this("0");
    }

    public CheckOutModelNew(String forceCheckOut) {
        this.forceCheckOut = forceCheckOut;
    }

    public String getForceCheckOut() {
        return forceCheckOut;
    }

    public void setForceCheckOut(String forceCheckOut) {
        this.forceCheckOut = forceCheckOut;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public CheckOutResult getResult() {
        return result;
    }

    public void setResult(CheckOutResult result) {
        this.result = result;
    }
}
