/*
 * Carries a houseGuid and a reqMap of string keys to string values, with a Result holding the
 * reply. setReqMap keeps the caller's map instance, so entries added to that map afterwards are
 * visible through getReqMap.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Result;

import java.util.Map;

public class HouseDetailModel extends BaseModel {
    private String houseGuid;
    private Map<String, String> reqMap;
    private Result result;

    public String getHouseGuid() {
        return this.houseGuid;
    }

    public Map<String, String> getReqMap() {
        return this.reqMap;
    }

    public Result getResult() {
        return this.result;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public void setReqMap(Map<String, String> reqMap) {
        this.reqMap = reqMap;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
