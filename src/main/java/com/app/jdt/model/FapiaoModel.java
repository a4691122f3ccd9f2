/*
 * Holds a zbguid string and a FapiaoBean result. The accessor is getZbguid with a lowercase g,
 * unlike getZbGuid in FfxgLogModel.
 */
package com.app.jdt.model;

public class FapiaoModel extends BaseModel {

    private FapiaoBean result;
    private String zbguid;

    public FapiaoBean getResult() {
        return result;
    }

    public String getZbguid() {
        return zbguid;
    }

    public void setResult(FapiaoBean result) {
        this.result = result;
    }

    public void setZbguid(String zbguid) {
        this.zbguid = zbguid;
    }

}
