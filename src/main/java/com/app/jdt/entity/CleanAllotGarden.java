/*
 * Describes one garden in a cleaning arrangement: its name and guid, a selection flag, two lists
 * of house and schedule data, a house count and money and score totals. The count and the totals
 * are stored values, not computed from the lists, so they keep whatever was last set even when the
 * lists change.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * 清洁安排小院
 */
public class CleanAllotGarden {

    /**
     * Read through isChoose() and written through setChoose(), so the bean property is named
     * "choose".
     */
    private boolean isChoose;
    private String gardenName, guid;
    /**
     * Both lists are null until set, and the getters return them as stored.
     */
    private List<HotelCleanHouse> hotelCleanHouses;
    private List<HotelCleanScheduleDetail> hotelCleanScheduleDetails;
    /**
     * Not kept in step with the size of either list.
     */
    private int houseNumber;
    private double totalMoney;//总的费用
    private double totalScore;//总分

    public String getGardenName() {
        return gardenName;
    }

    public String getGuid() {
        return guid;
    }

    public List<HotelCleanHouse> getHotelCleanHouses() {
        return hotelCleanHouses;
    }

    public List<HotelCleanScheduleDetail> getHotelCleanScheduleDetails() {
        return hotelCleanScheduleDetails;
    }

    public int getHouseNumber() {
        return houseNumber;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public void setGardenName(String gardenName) {
        this.gardenName = gardenName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHotelCleanHouses(List<HotelCleanHouse> hotelCleanHouses) {
        this.hotelCleanHouses = hotelCleanHouses;
    }

    public void setHotelCleanScheduleDetails(
            List<HotelCleanScheduleDetail> hotelCleanScheduleDetails) {
        this.hotelCleanScheduleDetails = hotelCleanScheduleDetails;
    }

    public void setHouseNumber(int houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }
}
