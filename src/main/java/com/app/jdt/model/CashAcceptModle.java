/*
 * Request bean that names the cash handover to accept by its guid.
 */
package com.app.jdt.model;

/**
 * 接收现金交接
 */
public class CashAcceptModle extends BaseModel {
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
