/*
 * Holds the search and sort inputs searchValue, sortField, sortStyle and yearMonth, with a list of
 * GroupOrder entries as result. It has the same fields as HistoryGroupOrderModel, except that
 * result holds GroupOrder instead of HistoryGroupOrder.
 */
package com.app.jdt.model;

import com.app.jdt.entity.GroupOrder;

import java.util.List;

public class HistoryGroupOrderFilterModel extends BaseModel {

    private String searchValue;
    /**
     * sortField and sortStyle are free text; no list of allowed fields or directions is enforced
     * here.
     */
    private String sortField;
    private String sortStyle;
    private String yearMonth;
    private List<GroupOrder> result;

    public List<GroupOrder> getResult() {
        return result;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public String getSortField() {
        return sortField;
    }

    public String getSortStyle() {
        return sortStyle;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setResult(List<GroupOrder> result) {
        this.result = result;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public void setSortStyle(String sortStyle) {
        this.sortStyle = sortStyle;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
