/*
 * Holds a currDate and a houseGuid string alongside a result list of StatusHouseDetail entries.
 * Accessors store and return references unchanged. Nothing parses the date or checks that the list
 * belongs to the given house.
 */
package com.app.jdt.model;

import com.app.jdt.entity.StatusHouseDetail;

import java.util.List;

public class StatusHouseTabModel extends BaseModel {

    private String currDate;
    private String houseGuid;

    private List<StatusHouseDetail> result;

    public String getCurrDate() {
        return currDate;
    }

    public String getHouseGuid() {
        return houseGuid;
    }

    public List<StatusHouseDetail> getResult() {
        return result;
    }

    public void setCurrDate(String currDate) {
        this.currDate = currDate;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public void setResult(List<StatusHouseDetail> result) {
        this.result = result;
    }
}
