/*
 * Request bean that names the cash handover to refuse by its guid.
 */
package com.app.jdt.model;

/**
 * 拒收现金交接
 */
public class CashRefusedModle extends BaseModel {
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
