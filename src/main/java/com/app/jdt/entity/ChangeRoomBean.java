/*
 * Describes one day's entry in a room change. It ties a record guid to a parent zbGuid and a house
 * guid, along with a date, price-related strings, a weekday and a date type. It also carries flags
 * for whether a room change applies and whether checkout allows an extended stay. Every field is a
 * String with a plain accessor.
 */
package com.app.jdt.entity;

public class ChangeRoomBean extends BaseBean {

    private String guid;
    private String zbGuid;
    private String houseGuid;
    /**
     * These values stay as raw strings; any date or number parsing, and any comparison, is left to
     * callers.
     */
    private String rq;
    private String yfj;
    private String qrfj;
    private String week;
    private String datetype;
    /**
     * A string flag rather than a boolean, so an unset value is null and not false.
     */
    private String ishuanfagn;// 是否换房
    /**
     * Compare with "1" or "0" by equals; a null here matches neither value.
     */
    private String isxuzhu;//退房是否续住 1:可续住 0不可续住

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getZbGuid() {
        return zbGuid;
    }

    public void setZbGuid(String zbGuid) {
        this.zbGuid = zbGuid;
    }

    public String getHouseGuid() {
        return houseGuid;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public String getRq() {
        return rq;
    }

    public void setRq(String rq) {
        this.rq = rq;
    }

    public String getYfj() {
        return yfj;
    }

    public void setYfj(String yfj) {
        this.yfj = yfj;
    }

    public String getQrfj() {
        return qrfj;
    }

    public void setQrfj(String qrfj) {
        this.qrfj = qrfj;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDatetype() {
        return datetype;
    }

    public void setDatetype(String datetype) {
        this.datetype = datetype;
    }

    public String getIshuanfagn() {
        return ishuanfagn;
    }

    public void setIshuanfagn(String ishuanfagn) {
        this.ishuanfagn = ishuanfagn;
    }

    public String getIsxuzhu() {
        return isxuzhu;
    }

    public void setIsxuzhu(String isxuzhu) {
        this.isxuzhu = isxuzhu;
    }
}
