/*
 * Pairs a guid string with a CashTotalDetail result. Each is stored and returned unchanged, so
 * either is null until its setter runs.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CashTotalDetail;

public class JiaojiedanDetailModel extends BaseModel {
    private String guid;
    private CashTotalDetail result;

    public String getGuid() {
        return this.guid;
    }

    public CashTotalDetail getResult() {
        return this.result;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setResult(CashTotalDetail result) {
        this.result = result;
    }
}
