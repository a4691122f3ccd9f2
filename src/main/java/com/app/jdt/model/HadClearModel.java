/*
 * Holds dateFlag and sort as Strings, with a list of ClearHousePerson entries as result. Neither
 * dateFlag nor sort is checked against any set of allowed values; each accessor only reads or
 * writes its field.
 */
package com.app.jdt.model;

import com.app.jdt.entity.ClearHousePerson;

import java.util.List;

public class HadClearModel extends BaseModel {

    private String dateFlag;
    private String sort;
    private List<ClearHousePerson> result;

    public String getDateFlag() {
        return dateFlag;
    }

    public List<ClearHousePerson> getResult() {
        return result;
    }

    public String getSort() {
        return sort;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }

    public void setResult(List<ClearHousePerson> result) {
        this.result = result;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
