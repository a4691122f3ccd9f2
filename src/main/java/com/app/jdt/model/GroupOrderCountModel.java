/*
 * Pairs a yearMonth string, kept as text with no format check, with a list of GroupOrderCountBean
 * entries in result; each accessor reads or writes one field.
 */
package com.app.jdt.model;

import com.app.jdt.entity.GroupOrderCountBean;

import java.util.List;

public class GroupOrderCountModel extends BaseModel {

    private List<GroupOrderCountBean> result;
    private String yearMonth;

    public List<GroupOrderCountBean> getResult() {
        return result;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setResult(List<GroupOrderCountBean> result) {
        this.result = result;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
