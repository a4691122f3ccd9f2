/*
 * Holds a type string and a FilterScreenList result with plain accessors.
 */
package com.app.jdt.model;

import com.app.jdt.entity.FilterScreenList;

public class FilterScreenModel extends BaseModel {
    private String type;
    /**
     * result has package access, so classes in this package can read or replace it without the
     * getter.
     */
    FilterScreenList result;

    public FilterScreenList getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

    public void setResult(FilterScreenList result) {
        this.result = result;
    }

    public void setType(String type) {
        this.type = type;
    }
}
