/*
 * Holds the filters for an OTA order list as strings, plus a public result of type OtaOrderResult.
 * The filters are a date range, a single date, a month, platform and unit guids, search text, a
 * sort and a state. No field is parsed or checked here; the strings are passed on as given.
 */
package com.app.jdt.model.ota;

import com.app.jdt.entity.ota.OtaOrderResult;
import com.app.jdt.model.BaseModel;

public class OtaArrangeModel extends BaseModel {

    /**
     * Dates are kept as text, so their format is whatever the caller puts in.
     */
    private String begindate;
    private String date;
    private String enddate;
    private String ptxxGuid;
    private String search;
    private String sort;
    private String state;
    private String xydwGuid;
    private String yearMonth;
    /**
     * Public with no accessor, so it is read and assigned directly.
     */
    public OtaOrderResult result;

    public String getBegindate() {
        return begindate;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getPtxxGuid() {
        return ptxxGuid;
    }

    public void setPtxxGuid(String ptxxGuid) {
        this.ptxxGuid = ptxxGuid;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getXydwGuid() {
        return xydwGuid;
    }

    public void setXydwGuid(String xydwGuid) {
        this.xydwGuid = xydwGuid;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
