/*
 * Holds the request and reply for per-day cleaning score details. The dateFlag, loginId and sort
 * values go out as strings, and the reply is a list of HotelCleanPerson rows in result.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HotelCleanPerson;

import java.util.List;

public class CleanDayScoreDetailModel extends BaseModel {

    /**
     * dateFlag :
     * loginId :
     * result : [{
     *         'cjqxs': '0.1',
     *         'cleanType': '1',
     *         'clqxbz': '0',
     *         'ddGuid': '928EE0E5-1410-45C9-B5C4-DC4D69CA8B3B',
     *         'guid': '928EE0E5-1410-45C9-B5C4-DC4D69CA8B3B',
     *         'hotelGuid': 'cc3d500b-af26-71ef-4e65-a0df060e08b3',
     *         'houseGuid': '',
     *         'houseName': '666',
     *         'person': ''}]
     * sort : 0
     */
    private String dateFlag;
    private String loginId;
    /**
     * Kept as a String, as the sample sends it. No ordering is applied here; any sorting happens
     * wherever the request is handled.
     */
    private String sort;
    /**
     * 'cjqxs': '0.1',
     * 'cleanType': '1',
     * 'clqxbz': '0',
     * 'ddGuid': '928EE0E5-1410-45C9-B5C4-DC4D69CA8B3B',
     * 'guid': '928EE0E5-1410-45C9-B5C4-DC4D69CA8B3B',
     * 'hotelGuid': 'cc3d500b-af26-71ef-4e65-a0df060e08b3',
     * 'houseGuid': '',
     * 'houseName': '666',
     * 'person': ''
     */
    private List<HotelCleanPerson> result;

    /**
     * Each setter only assigns its field. Nothing checks the format of the date flag or login id.
     */
    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    /**
     * Stores the given list reference directly, so later changes to that list show through
     * getResult.
     */
    public void setResult(List<HotelCleanPerson> result) {
        this.result = result;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getDateFlag() {
        return dateFlag;
    }

    public String getLoginId() {
        return loginId;
    }

    public List<HotelCleanPerson> getResult() {
        return result;
    }

    public String getSort() {
        return sort;
    }
}
