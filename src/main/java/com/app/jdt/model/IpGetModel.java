/*
 * Pairs a csid string with an IpBean result. Both are stored exactly as set and read back through
 * matching getters, and are null if never set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.IpBean;

public class IpGetModel extends BaseModel {
    private String csid;
    private IpBean result;

    public String getCsid() {
        return this.csid;
    }

    public IpBean getResult() {
        return this.result;
    }

    public void setCsid(String csid) {
        this.csid = csid;
    }

    public void setResult(IpBean result) {
        this.result = result;
    }
}
