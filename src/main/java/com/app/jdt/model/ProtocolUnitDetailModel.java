/*
 * Holds a guid, a searchValue, a beginDate and endDate pair, and a ProtocolUnitDetailResult under
 * result.
 */
package com.app.jdt.model;

import com.app.jdt.entity.ProtocolUnitDetailResult;

public class ProtocolUnitDetailModel extends BaseModel {
    /**
     * Both dates are plain Strings; nothing here parses them or checks that beginDate comes before
     * endDate, so their format and order rest with the code that sets them.
     */
    private String beginDate;
    private String endDate;
    private String guid;
    private ProtocolUnitDetailResult result;
    private String searchValue;

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getGuid() {
        return guid;
    }

    public ProtocolUnitDetailResult getResult() {
        return result;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setResult(ProtocolUnitDetailResult result) {
        this.result = result;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }
}
