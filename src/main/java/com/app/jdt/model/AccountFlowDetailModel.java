/*
 * Holds the fields of a member account flow detail exchange as plain strings: guid, lyguid and
 * type, plus result. Each has a bare getter and setter, and the shared token, retCode and msg
 * fields come from BaseModel.
 */
package com.app.jdt.model;

/**
 * 会员账户流水详情Model
 */

public class AccountFlowDetailModel extends BaseModel{

    private String guid;
    private String lyguid;
    /**
     * Kept as a raw string rather than a bean, so any structure inside it has to be parsed by
     * whoever reads it.
     */
    private String result;
    private String type;

    public String getGuid() {
        return guid;
    }

    public String getLyguid() {
        return lyguid;
    }

    public String getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLyguid(String lyguid) {
        this.lyguid = lyguid;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setType(String type) {
        this.type = type;
    }
}
