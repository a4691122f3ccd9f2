/*
 * Pairs a begindate and enddate range, both stored as plain Strings with no format or order check,
 * with a list of GetPaiBanInfo entries in result; each accessor only reads or writes its field.
 */
package com.app.jdt.model;

import com.app.jdt.entity.GetPaiBanInfo;

import java.util.List;

public class GetPaiBanInfoModel extends BaseModel {

    private String begindate;
    private String enddate;
    private List<GetPaiBanInfo> result;

    public String getBegindate() {
        return begindate;
    }

    public String getEnddate() {
        return enddate;
    }

    public List<GetPaiBanInfo> getResult() {
        return result;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setResult(List<GetPaiBanInfo> result) {
        this.result = result;
    }

}
