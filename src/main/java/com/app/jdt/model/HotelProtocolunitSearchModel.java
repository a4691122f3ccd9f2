/*
 * Pairs a guid string with a result list of HotelProtocolunitResult. setResult stores the list
 * reference itself, so later changes to that list show through getResult, which returns null if
 * nothing was set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HotelProtocolunitResult;

import java.util.List;

public class HotelProtocolunitSearchModel extends BaseModel {
    private String guid;
    private List<HotelProtocolunitResult> result;

    public String getGuid() {
        return this.guid;
    }

    public List<HotelProtocolunitResult> getResult() {
        return this.result;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setResult(List<HotelProtocolunitResult> result) {
        this.result = result;
    }
}
