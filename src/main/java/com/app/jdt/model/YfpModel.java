/*
 * Holds three strings, dateFlag, filter and sort, alongside a list of ResultEntry rows. Each row
 * bundles names, IDs, counts, scores and factors, plus its own list of
 * HotelCleanScheduleDetailsEntity items. Every accessor stores or returns its field as given, with
 * no parsing, copying or validation. The format of the strings and any consistency between counts
 * and percentages are left to the code that fills these objects. The only state not reached
 * through an accessor is each row's public isChecked flag.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HotelCleanScheduleDetailsEntity;

import java.util.List;

public class YfpModel extends BaseModel {
    /**
     * dateFlag, filter and sort are opaque text here; nothing in this class interprets them, so
     * their format matters only to callers.
     */
    private String dateFlag;
    private String filter;
    /**
     * No initializer: result stays null until setResult is called, so code iterating getResult()
     * has to allow for null.
     */
    private List<ResultEntry> result;
    private String sort;

    public String getDateFlag() {
        return dateFlag;
    }

    public String getFilter() {
        return filter;
    }

    public List<ResultEntry> getResult() {
        return result;
    }

    public String getSort() {
        return sort;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setResult(List<ResultEntry> result) {
        this.result = result;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Declared static, so rows can be created without an enclosing YfpModel, which
     * reflection-based mappers need in order to instantiate them on their own.
     */
    public static class ResultEntry {
        private String allotDate;
        private String allotPersonLoginid;
        private String allotPersonName;
        /**
         * alreadyCleanNum and unCleanNum are independent ints; neither is derived from houseNum or
         * from the other, so any sum check must be done by whoever sets them.
         */
        private int alreadyCleanNum;
        /**
         * Unlike unCompatePercent, which is a double, this percentage is an int, so a value such
         * as 62.5 cannot be stored and must be rounded before setAlreadyCompatePercent is called.
         */
        private int alreadyCompatePercent;
        private double alreadyCompateScore;

        /**
         * Primitive int, so a row whose dutyId was never set reads as 0 rather than null.
         */
        private int dutyId;
        private String dutyName;

        private int goHotelCustomerNum;

        private double groupTotalFactor;
        private String guid;

        /**
         * Null until set, so readers of getHotelCleanHouseList must allow for a missing list even
         * when houseNum is above zero; nothing here ties the list's size to houseNum.
         */
        private List<HotelCleanScheduleDetailsEntity> hotelCleanHouseList;

        private int houseNum;
        private double houseScore;
        private String joinGroupStatus;

        private double liablePersonFactor;
        private String liablePersonId;
        private String liablePersonLoginId;
        private String liablePersonName;
        /**
         * Kept as an int rather than a boolean; this class places no limit on its values.
         */
        private int online;

        private double percentValue;
        /**
         * Spelled samGroupLoginid, and its accessors repeat that spelling, so the bean property
         * name differs from the sameGroup prefix used by the fields below.
         */
        private String samGroupLoginid;
        /**
         * An int, whereas groupTotalFactor and liablePersonFactor are doubles, so a fractional
         * factor must be converted before it can be stored here.
         */
        private int sameGroupFactor;
        private String sameGroupId;
        private String sameGroupName;

        /**
         * Held as an int while its percentage and score counterparts are doubles.
         */
        private int unCleanNum;
        private double unCompatePercent;
        private double unCompateScore;
        /**
         * Public field with no getter or setter; every new row starts unchecked, and code reads
         * and writes the flag directly on the object.
         */
        public boolean isChecked = false;

        public String getAllotDate() {
            return allotDate;
        }

        public String getAllotPersonLoginid() {
            return allotPersonLoginid;
        }

        public String getAllotPersonName() {
            return allotPersonName;
        }

        public int getAlreadyCleanNum() {
            return alreadyCleanNum;
        }

        public int getAlreadyCompatePercent() {
            return alreadyCompatePercent;
        }

        public double getAlreadyCompateScore() {
            return alreadyCompateScore;
        }

        public int getDutyId() {
            return dutyId;
        }

        public String getDutyName() {
            return dutyName;
        }

        public int getGoHotelCustomerNum() {
            return goHotelCustomerNum;
        }

        public double getGroupTotalFactor() {
            return groupTotalFactor;
        }

        public String getGuid() {
            return guid;
        }

        public List<HotelCleanScheduleDetailsEntity> getHotelCleanHouseList() {
            return hotelCleanHouseList;
        }

        public int getHouseNum() {
            return houseNum;
        }

        public double getHouseScore() {
            return houseScore;
        }

        public String getJoinGroupStatus() {
            return joinGroupStatus;
        }

        public double getLiablePersonFactor() {
            return liablePersonFactor;
        }

        public String getLiablePersonId() {
            return liablePersonId;
        }

        public String getLiablePersonLoginId() {
            return liablePersonLoginId;
        }

        public String getLiablePersonName() {
            return liablePersonName;
        }

        public int getOnline() {
            return online;
        }

        public double getPercentValue() {
            return percentValue;
        }

        public String getSamGroupLoginid() {
            return samGroupLoginid;
        }

        public int getSameGroupFactor() {
            return sameGroupFactor;
        }

        public String getSameGroupId() {
            return sameGroupId;
        }

        public String getSameGroupName() {
            return sameGroupName;
        }

        public int getUnCleanNum() {
            return unCleanNum;
        }

        public double getUnCompatePercent() {
            return unCompatePercent;
        }

        public double getUnCompateScore() {
            return unCompateScore;
        }

        public void setAllotDate(String allotDate) {
            this.allotDate = allotDate;
        }

        public void setAllotPersonLoginid(String allotPersonLoginid) {
            this.allotPersonLoginid = allotPersonLoginid;
        }

        public void setAllotPersonName(String allotPersonName) {
            this.allotPersonName = allotPersonName;
        }

        public void setAlreadyCleanNum(int alreadyCleanNum) {
            this.alreadyCleanNum = alreadyCleanNum;
        }

        public void setAlreadyCompatePercent(int alreadyCompatePercent) {
            this.alreadyCompatePercent = alreadyCompatePercent;
        }

        public void setAlreadyCompateScore(double alreadyCompateScore) {
            this.alreadyCompateScore = alreadyCompateScore;
        }

        public void setDutyId(int dutyId) {
            this.dutyId = dutyId;
        }

        public void setDutyName(String dutyName) {
            this.dutyName = dutyName;
        }

        public void setGoHotelCustomerNum(int goHotelCustomerNum) {
            this.goHotelCustomerNum = goHotelCustomerNum;
        }

        public void setGroupTotalFactor(double groupTotalFactor) {
            this.groupTotalFactor = groupTotalFactor;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        /**
         * Stores the reference itself; passing null clears the list, and later edits to the
         * caller's list show up through getHotelCleanHouseList.
         */
        public void setHotelCleanHouseList(List<HotelCleanScheduleDetailsEntity> hotelCleanHouseList) {
            this.hotelCleanHouseList = hotelCleanHouseList;
        }

        public void setHouseNum(int houseNum) {
            this.houseNum = houseNum;
        }

        public void setHouseScore(double houseScore) {
            this.houseScore = houseScore;
        }

        public void setJoinGroupStatus(String joinGroupStatus) {
            this.joinGroupStatus = joinGroupStatus;
        }

        public void setLiablePersonFactor(double liablePersonFactor) {
            this.liablePersonFactor = liablePersonFactor;
        }

        public void setLiablePersonId(String liablePersonId) {
            this.liablePersonId = liablePersonId;
        }

        public void setLiablePersonLoginId(String liablePersonLoginId) {
            this.liablePersonLoginId = liablePersonLoginId;
        }

        public void setLiablePersonName(String liablePersonName) {
            this.liablePersonName = liablePersonName;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public void setPercentValue(double percentValue) {
            this.percentValue = percentValue;
        }

        public void setSamGroupLoginid(String samGroupLoginid) {
            this.samGroupLoginid = samGroupLoginid;
        }

        public void setSameGroupFactor(int sameGroupFactor) {
            this.sameGroupFactor = sameGroupFactor;
        }

        public void setSameGroupId(String sameGroupId) {
            this.sameGroupId = sameGroupId;
        }

        public void setSameGroupName(String sameGroupName) {
            this.sameGroupName = sameGroupName;
        }

        public void setUnCleanNum(int unCleanNum) {
            this.unCleanNum = unCleanNum;
        }

        public void setUnCompatePercent(double unCompatePercent) {
            this.unCompatePercent = unCompatePercent;
        }

        public void setUnCompateScore(double unCompateScore) {
            this.unCompateScore = unCompateScore;
        }
    }
}
