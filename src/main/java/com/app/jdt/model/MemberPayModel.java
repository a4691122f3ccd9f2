/*
 * Mutable bean holding guid and searchValue strings and a list of MemberPayBean as result, each
 * through a direct getter and setter.
 */
package com.app.jdt.model;

import com.app.jdt.entity.MemberPayBean;

import java.util.List;

public class MemberPayModel extends BaseModel {

    private String guid;
    private String searchValue;
    /**
     * Stored by reference without copying; null until setResult is called.
     */
    private List<MemberPayBean> result;

    public String getGuid() {
        return guid;
    }

    public List<MemberPayBean> getResult() {
        return result;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setResult(List<MemberPayBean> result) {
        this.result = result;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }
}
