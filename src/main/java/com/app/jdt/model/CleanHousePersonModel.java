/*
 * Sends a filter string and receives a list of ClearHousePerson. The chooseAllotList field carries
 * HotelCleanScheduleDetail selections alongside them.
 */
package com.app.jdt.model;

import com.app.jdt.entity.ClearHousePerson;
import com.app.jdt.entity.HotelCleanScheduleDetail;

import java.util.List;

public class CleanHousePersonModel extends BaseModel {
    private String filter;
    private List<ClearHousePerson> result;
    /**
     * Package-private, unlike the other fields, so classes in com.app.jdt.model can reach it
     * without the accessors.
     */
    List<HotelCleanScheduleDetail> chooseAllotList;

    public List<HotelCleanScheduleDetail> getChooseAllotList() {
        return chooseAllotList;
    }

    public void setChooseAllotList(List<HotelCleanScheduleDetail> chooseAllotList) {
        this.chooseAllotList = chooseAllotList;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public List<ClearHousePerson> getResult() {
        return result;
    }

    public void setResult(List<ClearHousePerson> result) {
        this.result = result;
    }
}
