/*
 * Asks whether a house can be locked over a span given by a begin date, an end date, a house guid
 * and a type code, and stores the answer in a RoomCanLockResult. The answer is three strings, and
 * iscanbook holds a flag that is "1" in the sample, so callers compare text rather than a boolean.
 * Dates are kept as text, and nothing checks that begindate is not after enddate.
 */
package com.app.jdt.model;

import java.io.Serializable;

/**
 * Description: 查询房号是否可锁定
 */

public class RoomCanLockModel extends BaseModel {

    /**
     * begindate : 2017-02-26
     * enddate : 2017-02-26
     * houseGuid : 05b724d2a32b4dde802ab7d7c579e7b8
     * result : {"hymc":"","iscanbook":"1","mph":"1"}
     * type : BK
     */

    private String begindate;
    private String enddate;
    private String houseGuid;
    private RoomCanLockResult result;
    /**
     * The type code, "BK" in the sample, is free text here; no set of allowed values is enforced.
     */
    private String type;

    public String getBegindate() {
        return begindate;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getHouseGuid() {
        return houseGuid;
    }

    public RoomCanLockResult getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public void setResult(RoomCanLockResult result) {
        this.result = result;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Implements Serializable and holds only strings; no serialVersionUID is declared, so the
     * runtime derives one from the class shape, and adding or removing a field changes it.
     */
    public static class RoomCanLockResult implements Serializable{
        /**
         * hymc :
         * iscanbook : 1
         * mph : 1
         */

        private String hymc;
        private String iscanbook;
        private String mph;

        public String getHymc() {
            return hymc;
        }

        public String getIscanbook() {
            return iscanbook;
        }

        public String getMph() {
            return mph;
        }

        public void setHymc(String hymc) {
            this.hymc = hymc;
        }

        public void setIscanbook(String iscanbook) {
            this.iscanbook = iscanbook;
        }

        public void setMph(String mph) {
            this.mph = mph;
        }
    }
}
