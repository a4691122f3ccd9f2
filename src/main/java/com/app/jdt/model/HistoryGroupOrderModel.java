/*
 * Has the same four String inputs as HistoryGroupOrderFilterModel (searchValue, sortField,
 * sortStyle and yearMonth), but its result is a list of HistoryGroupOrder entries.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HistoryGroupOrder;

import java.util.List;

public class HistoryGroupOrderModel extends BaseModel {

    private String searchValue;
    private String sortField;
    private String sortStyle;
    /**
     * yearMonth is stored as given; this class neither parses it nor checks its format.
     */
    private String yearMonth;
    /**
     * result is kept by reference and stays null until setResult is called.
     */
    private List<HistoryGroupOrder> result;

    public List<HistoryGroupOrder> getResult() {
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

    public void setResult(List<HistoryGroupOrder> result) {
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
