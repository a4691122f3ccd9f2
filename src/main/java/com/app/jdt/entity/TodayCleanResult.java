/*
 * Groups the result of one cleaning-allocation query. It holds the allotted HotelCleanHouse list,
 * the allotType permission code, and two CleanAllotGarden lists for cleanable and waiting entries.
 * The accessors store and return the list references as given, without copying. allotType is not
 * checked against its documented range of 0 to 2.
 */
package com.app.jdt.entity;

import java.util.List;

public class TodayCleanResult  extends BaseBean{


    /**
     * 已分配的公寓房源
     */
    private List<HotelCleanHouse> allotList;

    /**
     * 本次清扫权限（0清扫工专用,1保洁员专用,2清扫工+保洁员）
     */
    private int allotType;

    /**
     * 可清扫公寓房源
     */
    private List<CleanAllotGarden> canCleanHouse;

    /**
     * 待清扫小区
     */
    private List<CleanAllotGarden> unCleanHouse;

    public List<HotelCleanHouse> getAllotList() {
        return allotList;
    }

    public void setAllotList(List<HotelCleanHouse> allotList) {
        this.allotList = allotList;
    }

    /**
     * An unset allotType reads as 0, which is the same value documented for the first permission
     * kind.
     */
    public int getAllotType() {
        return allotType;
    }

    public void setAllotType(int allotType) {
        this.allotType = allotType;
    }

    public List<CleanAllotGarden> getCanCleanHouse() {
        return canCleanHouse;
    }

    public void setCanCleanHouse(List<CleanAllotGarden> canCleanHouse) {
        this.canCleanHouse = canCleanHouse;
    }

    public List<CleanAllotGarden> getUnCleanHouse() {
        return unCleanHouse;
    }

    public void setUnCleanHouse(List<CleanAllotGarden> unCleanHouse) {
        this.unCleanHouse = unCleanHouse;
    }
}
