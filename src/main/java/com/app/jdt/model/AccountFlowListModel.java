/*
 * Bundles the filters for an account flow list query, all as strings: a begindate/enddate range, a
 * yearMonth, an ownerGuid, a type and a free searchValue. It pairs them with result, an
 * AccountFlowListBean. Every accessor only reads or writes its own field. Nothing checks that the
 * dates parse or that begindate comes before enddate.
 */
package com.app.jdt.model;

import com.app.jdt.entity.AccountFlowListBean;

/**
 * 会员账户流水列表Model
 */

public class AccountFlowListModel extends BaseModel {

    /**
     * Dates stay unparsed strings; their format is whatever the filling code uses.
     */
    private String begindate;
    private String enddate;
    private String ownerGuid;
    /**
     * The only typed field, holding the list payload as an AccountFlowListBean rather than a
     * string.
     */
    private AccountFlowListBean result;
    private String searchValue;
    private String type;
    private String yearMonth;

    public String getBegindate() {
        return begindate;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getOwnerGuid() {
        return ownerGuid;
    }

    public AccountFlowListBean getResult() {
        return result;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public String getType() {
        return type;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setOwnerGuid(String ownerGuid) {
        this.ownerGuid = ownerGuid;
    }

    public void setResult(AccountFlowListBean result) {
        this.result = result;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
