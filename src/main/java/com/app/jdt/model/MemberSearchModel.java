/*
 * Mutable bean holding begindate, enddate, memberGuid and dateFlag strings plus a list of Filter
 * as result, each exposed through a direct getter and setter.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Filter;

import java.util.List;

public class MemberSearchModel extends BaseModel {

    /**
     * The date strings and dateFlag are stored as given; this class neither parses them nor checks
     * how they relate.
     */
    private String begindate;
    private String enddate;
    private String memberGuid;
    private String dateFlag;

    /**
     * Null until set and kept by reference, so changes to the caller's list show here.
     */
    private List<Filter> result;

    public String getBegindate() {
        return begindate;
    }

    public String getDateFlag() {
        return dateFlag;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getMemberGuid() {
        return memberGuid;
    }

    public List<Filter> getResult() {
        return result;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setMemberGuid(String memberGuid) {
        this.memberGuid = memberGuid;
    }

    public void setResult(List<Filter> result) {
        this.result = result;
    }
}
