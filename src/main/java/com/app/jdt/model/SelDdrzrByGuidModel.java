/*
 * Pairs a guid string with a single Ddrzr result on top of BaseModel; setters store values as
 * given, and both getters return null until set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Ddrzr;

/**
 *  根据guid查找对应入住人信息
 *
 */
public class SelDdrzrByGuidModel extends BaseModel {

    private static final long serialVersionUID = 1L;
    private String guid;
    private Ddrzr result;

    public String getGuid() {
        return this.guid;
    }

    public Ddrzr getResult() {
        return this.result;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setResult(Ddrzr result) {
        this.result = result;
    }

}
