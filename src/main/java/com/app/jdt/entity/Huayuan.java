/*
 * Holds one Huayuan record and its list of House objects as plain fields behind getters and
 * setters, with no logic. Every numeric field is a wrapper type (Double or Integer), so each reads
 * null until set, and unboxing it while null throws a NullPointerException.
 */
package com.app.jdt.entity;

import java.util.List;

public class Huayuan extends BaseBean {
    private String        bz;
    private String        csId;
    private Double        fjzj;
    /**
     * fjzjZ and jjlcZ each have their own setter; no code here derives them from fjzj or jjlc or
     * checks them against those fields.
     */
    private Double        fjzjZ;
    private String        guid;
    /**
     * setHouseList keeps the caller's list, and getHouseList returns that same object, so houses
     * added through either reference show on the other.
     */
    private List<House>   houseList;

    private String        hydz;
    private String        hymc;
    private Integer       jjlc;
    private Integer       jjlcZ;
    private Integer       lczs;
    private Integer       mcfjs;
    /**
     * sort is a Double, so comparing records by it needs a null check first; it is only stored
     * here and never used to order houseList.
     */
    private Double        sort;
    private Integer       syncStatus;

    public String getBz() {
        return bz;
    }

    public String getCsId() {
        return csId;
    }

    public Double getFjzj() {
        return fjzj;
    }

    public Double getFjzjZ() {
        return fjzjZ;
    }

    public String getGuid() {
        return guid;
    }

    public List<House> getHouseList() {
        return houseList;
    }

    public String getHydz() {
        return hydz;
    }

    public String getHymc() {
        return hymc;
    }

    public Integer getJjlc() {
        return jjlc;
    }

    public Integer getJjlcZ() {
        return jjlcZ;
    }

    public Integer getLczs() {
        return lczs;
    }

    public Integer getMcfjs() {
        return mcfjs;
    }

    public Double getSort() {
        return sort;
    }

    public Integer getSyncStatus() {
        return syncStatus;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setFjzj(Double fjzj) {
        this.fjzj = fjzj;
    }

    public void setFjzjZ(Double fjzjZ) {
        this.fjzjZ = fjzjZ;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHouseList(List<House> houseList) {
        this.houseList = houseList;
    }

    public void setHydz(String hydz) {
        this.hydz = hydz;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }

    public void setJjlc(Integer jjlc) {
        this.jjlc = jjlc;
    }

    public void setJjlcZ(Integer jjlcZ) {
        this.jjlcZ = jjlcZ;
    }

    public void setLczs(Integer lczs) {
        this.lczs = lczs;
    }

    public void setMcfjs(Integer mcfjs) {
        this.mcfjs = mcfjs;
    }

    public void setSort(Double sort) {
        this.sort = sort;
    }

    public void setSyncStatus(Integer syncStatus) {
        this.syncStatus = syncStatus;
    }
}
