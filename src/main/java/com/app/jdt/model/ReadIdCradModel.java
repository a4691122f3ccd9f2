/*
 * Holds an idCardType string and a Ddrzr under result, each with a plain getter and setter and no
 * default.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Ddrzr;

public class ReadIdCradModel extends BaseModel {
    private String idCardType;
    private Ddrzr result;

    public String getIdCardType() {
        return idCardType;
    }

    public Ddrzr getResult() {
        return result;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public void setResult(Ddrzr result) {
        this.result = result;
    }
}
