/*
 * Holds two identifiers, ddskGuid and guid, as the request. No reply field is declared, and
 * neither value is checked here.
 */
package com.app.jdt.model;

/**
 * 类描述： 完成pos支付交易
 */
public class CompletePosModel extends BaseModel {
    private String ddskGuid;
    private String guid;

    public String getDdskGuid() {
        return ddskGuid;
    }

    public void setDdskGuid(String ddskGuid) {
        this.ddskGuid = ddskGuid;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
