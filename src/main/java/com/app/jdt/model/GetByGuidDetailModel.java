/*
 * Carries a guid string and a single Fwddzb result, each read and written directly through its
 * plain getter and setter.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Fwddzb;

public class GetByGuidDetailModel extends BaseModel {

    private String guid;

    private Fwddzb result;

    public String getGuid() {
        return guid;
    }

    public Fwddzb getResult() {
        return result;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setResult(Fwddzb result) {
        this.result = result;
    }
}
