/*
 * Stores a string map as result and, in the same call, uses fastjson to decode a fwdzb entry into
 * a Fwddzb or a withDrawl entry into a WithDrawlEntry, and copies any hotelRank entry.
 * getResultObj and getHotelRank reflect only what the last setResult call found.
 */
package com.app.jdt.model;

import com.alibaba.fastjson.JSON;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.WithDrawlEntry;

import java.util.Map;

public class HotelNetworkDetailModel extends BaseModel {

    private String cadtId;
    private String hotelRank ="";
    private Map<String, String> result;
    Object resultObj;
    private String zbGuid;

    public String getCadtId() {
        return cadtId;
    }

    public String getHotelRank() {
        return hotelRank;
    }

    public Map<String, String> getResult() {
        return result;
    }

    public Object getResultObj() {
        return resultObj;
    }

    public String getZbGuid() {
        return zbGuid;
    }

    public void setCadtId(String cadtId) {
        this.cadtId = cadtId;
    }

    public void setResult(Map<String, String> result) {

        // Both JSON keys write resultObj, so when both are present the one iterated last wins; any
        // other key is kept only in the stored map.
        for (Map.Entry<String, String> entry: result.entrySet()) {
            switch(entry.getKey()){
                case "fwdzb":
                    resultObj = JSON.parseObject(entry.getValue(), Fwddzb.class);
                    break;
                case "withDrawl":
                    resultObj = JSON.parseObject(entry.getValue(), WithDrawlEntry.class);
                    break;
                case "hotelRank":
                    hotelRank = entry.getValue();
                    break;
            }

        }
        this.result = result;
    }

    public void setZbGuid(String zbGuid) {
        this.zbGuid = zbGuid;
    }
}
