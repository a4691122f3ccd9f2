/*
 * Holds a nested, mutable data tree and does no computation of its own. TodayCleanModel carries
 * filter and sort strings plus a list of ResultEntry objects. Each ResultEntry holds a list of
 * HoltelCleanHouse items. Each item can point to a HotelCleanScheduleDetailEntity, which points to
 * a HouseEntity, which in turn points to a HuayuanEntity. Every getter returns its field exactly
 * as stored and every setter overwrites it. No call order is enforced, so reading before writing
 * yields null for references and zero for numeric fields.
 */
package com.app.jdt.model;

import com.app.jdt.entity.House;

import java.util.List;

/**
 * Adds three independent fields to what BaseModel provides. The result field is the only link down
 * into the nested types; filter and sort are never read by any method here.
 */
public class TodayCleanModel extends BaseModel {

    /**
     * Stored exactly as given, with no format or emptiness check, so null, an empty string and any
     * other text all round-trip through getFilter unchanged.
     */
    private String filter;
    /**
     * The list object is shared with the caller. setResult keeps the passed list itself and
     * getResult hands back that same object, so adding to or clearing the list outside this model
     * changes what the model holds.
     */
    private List<ResultEntry> result;
    /**
     * Setting sort does not reorder result. The list keeps whatever order it had when it was
     * passed to setResult, and nothing in this class reads this value.
     */
    private String sort;

    public String getFilter() {
        return filter;
    }

    /**
     * May return null if setResult was never called or was called with null, so callers that
     * iterate need a null check first.
     */
    public List<ResultEntry> getResult() {
        return result;
    }

    public String getSort() {
        return sort;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * Replaces the whole list in one step rather than merging into it. A null list and an empty
     * list stay distinct states for later readers.
     */
    public void setResult(List<ResultEntry> result) {
        this.result = result;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Declared static, so it can be created as new TodayCleanModel.ResultEntry() without an
     * enclosing model instance. Its own fields are flat strings, and its single list connects it
     * to the HoltelCleanHouse items beneath it.
     */
    public static class ResultEntry {

        private String gardenName;
        /**
         * Nothing here ties this guid to the guid fields on the nested types or checks it for
         * uniqueness. Two entries with the same value are both stored as given.
         */
        private String guid;
        /**
         * Aliased the same way as result: the list passed to setHotelCleanHouses is the very
         * object getHotelCleanHouses returns, so outside edits show through.
         */
        private List<HoltelCleanHouse> hotelCleanHouses;
        /**
         * Held as a String, so forms such as a leading zero are preserved. Comparisons have to use
         * equals, not numeric ordering; as text, "10" sorts before "9".
         */
        private String houseNumber;
        /**
         * Held as a String, unlike the numeric houseScore fields below, which are double in
         * HoltelCleanHouse and int in the schedule detail. Any arithmetic needs a parse step
         * first. For example, Double.parseDouble("12.5") gives 12.5, a null value throws
         * NullPointerException, and non-numeric text throws NumberFormatException.
         */
        private String totalScore;

        public String getGardenName() {
            return gardenName;
        }

        public String getGuid() {
            return guid;
        }

        /**
         * Returns the stored reference, which can be null. An entry with no items can be either
         * null or an empty list, depending on what was set.
         */
        public List<HoltelCleanHouse> getHotelCleanHouses() {
            return hotelCleanHouses;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setGardenName(String gardenName) {
            this.gardenName = gardenName;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        /**
         * Performs no null or empty check, and neither the entry nor the model recomputes
         * totalScore when the item list changes.
         */
        public void setHotelCleanHouses(List<HoltelCleanHouse> hotelCleanHouses) {
            this.hotelCleanHouses = hotelCleanHouses;
        }

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }
    }

    /**
     * A static nested type for one item under a ResultEntry. It combines scalar fields with two
     * object links: one to the imported House entity and one to the nested
     * HotelCleanScheduleDetailEntity. The House reference and the detail's HouseEntity are
     * unrelated types that this class never keeps in step, so the same property read through the
     * two paths can differ.
     */
    public static class HoltelCleanHouse {
        /**
         * Every time-like field in this class (allotDate, checkRoomTime, compateTime,
         * expectComplateTime, goHotelTime) is a String with no parsing. Its format is whatever was
         * stored, and comparing two values as text matches chronological order only if that format
         * happens to sort that way.
         */
        private String allotDate;
        private String allotPersonLoginid;
        private String allotPersonName;
        private String checkRoomPerson;
        private String checkRoomPersonId;
        private String checkRoomTime;
        private String guid;
        /**
         * Null unless set, so a chained call such as
         * getHotelCleanScheduleDetail().getHouse().getHuayuan() throws NullPointerException when
         * any link along the way is missing.
         */
        private HotelCleanScheduleDetailEntity hotelCleanScheduleDetail;
        private String cleanCheckRemark;
        /**
         * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit
         * 0. No bound is applied, so values below 0 or above 100 are stored as given.
         */
        private int cleanPercent;
        private String cleanPersonLoginid;
        private String cleanPersonName;
        /**
         * Defaults to 0. No code here orders items by this value; the items stay in whatever order
         * their containing list holds.
         */
        private int cleanSort;
        private String cleanUpStatus;
        private String compateTime;
        private String ddguid;
        private String drqjryGuid;
        /**
         * An int, while the other identifier-like fields in this class are Strings. A value of 0
         * can mean either never set or a real value of 0.
         */
        private int dutyId;
        private String dutyName;
        private String eaid;
        private String expectComplateTime;
        private String fpmxGuid;
        private String fwguid;
        private String goHotelTime;
        /**
         * Refers to com.app.jdt.entity.House, a different type from the nested HouseEntity.
         * setHouse stores the reference without copying it, so later changes to that House object
         * are visible through this item.
         */
        private House house;
        private String houseStatus;
        /**
         * isCanTurnClean, isComplate and isRollback are Strings rather than booleans. Each reader
         * decides which text counts as true, and null, empty or any other value can arrive through
         * the setters.
         */
        private String isCanTurnClean;
        private String isComplate;
        private String isRollback;
        private String krddcl;
        /**
         * A double that defaults to 0.0. No range is enforced and no method here multiplies it
         * into a score.
         */
        private double personalFactor;
        private String sameGroupId;
        private String sameGroupLoginid;
        private String sameGroupName;
        /**
         * Declared as double here but as int in HotelCleanScheduleDetailEntity. Copying the
         * detail's value into this field widens without loss, while copying the other way needs an
         * explicit cast that truncates, so 7.8 becomes 7.
         */
        private double houseScore;

        public String getAllotDate() {
            return allotDate;
        }

        public String getAllotPersonLoginid() {
            return allotPersonLoginid;
        }

        public String getAllotPersonName() {
            return allotPersonName;
        }

        public String getCheckRoomPerson() {
            return checkRoomPerson;
        }

        public String getCheckRoomPersonId() {
            return checkRoomPersonId;
        }

        public String getCheckRoomTime() {
            return checkRoomTime;
        }

        public String getCleanCheckRemark() {
            return cleanCheckRemark;
        }

        public int getCleanPercent() {
            return cleanPercent;
        }

        public String getCleanPersonLoginid() {
            return cleanPersonLoginid;
        }

        public String getCleanPersonName() {
            return cleanPersonName;
        }

        public int getCleanSort() {
            return cleanSort;
        }

        public String getCleanUpStatus() {
            return cleanUpStatus;
        }

        public String getCompateTime() {
            return compateTime;
        }

        public String getDdguid() {
            return ddguid;
        }

        public String getDrqjryGuid() {
            return drqjryGuid;
        }

        public int getDutyId() {
            return dutyId;
        }

        public String getDutyName() {
            return dutyName;
        }

        public String getEaid() {
            return eaid;
        }

        public String getExpectComplateTime() {
            return expectComplateTime;
        }

        public String getFpmxGuid() {
            return fpmxGuid;
        }

        public String getFwguid() {
            return fwguid;
        }

        public String getGoHotelTime() {
            return goHotelTime;
        }

        public String getGuid() {
            return guid;
        }

        public HotelCleanScheduleDetailEntity getHotelCleanScheduleDetail() {
            return hotelCleanScheduleDetail;
        }

        public House getHouse() {
            return house;
        }

        public String getHouseStatus() {
            return houseStatus;
        }

        public String getIsCanTurnClean() {
            return isCanTurnClean;
        }

        public String getIsComplate() {
            return isComplate;
        }

        public String getIsRollback() {
            return isRollback;
        }

        public String getKrddcl() {
            return krddcl;
        }

        public double getPersonalFactor() {
            return personalFactor;
        }

        public String getSameGroupId() {
            return sameGroupId;
        }

        public String getSameGroupLoginid() {
            return sameGroupLoginid;
        }

        public String getSameGroupName() {
            return sameGroupName;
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

        public void setCheckRoomPerson(String checkRoomPerson) {
            this.checkRoomPerson = checkRoomPerson;
        }

        public void setCheckRoomPersonId(String checkRoomPersonId) {
            this.checkRoomPersonId = checkRoomPersonId;
        }

        public void setCheckRoomTime(String checkRoomTime) {
            this.checkRoomTime = checkRoomTime;
        }

        public void setCleanCheckRemark(String cleanCheckRemark) {
            this.cleanCheckRemark = cleanCheckRemark;
        }

        public void setCleanPercent(int cleanPercent) {
            this.cleanPercent = cleanPercent;
        }

        public void setCleanPersonLoginid(String cleanPersonLoginid) {
            this.cleanPersonLoginid = cleanPersonLoginid;
        }

        public void setCleanPersonName(String cleanPersonName) {
            this.cleanPersonName = cleanPersonName;
        }

        public void setCleanSort(int cleanSort) {
            this.cleanSort = cleanSort;
        }

        public void setCleanUpStatus(String cleanUpStatus) {
            this.cleanUpStatus = cleanUpStatus;
        }

        public void setCompateTime(String compateTime) {
            this.compateTime = compateTime;
        }

        public void setDdguid(String ddguid) {
            this.ddguid = ddguid;
        }

        public void setDrqjryGuid(String drqjryGuid) {
            this.drqjryGuid = drqjryGuid;
        }

        public void setDutyId(int dutyId) {
            this.dutyId = dutyId;
        }

        public void setDutyName(String dutyName) {
            this.dutyName = dutyName;
        }

        public void setEaid(String eaid) {
            this.eaid = eaid;
        }

        public void setExpectComplateTime(String expectComplateTime) {
            this.expectComplateTime = expectComplateTime;
        }

        public void setFpmxGuid(String fpmxGuid) {
            this.fpmxGuid = fpmxGuid;
        }

        public void setFwguid(String fwguid) {
            this.fwguid = fwguid;
        }

        public void setGoHotelTime(String goHotelTime) {
            this.goHotelTime = goHotelTime;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        /**
         * Stores the passed detail object itself. If one detail instance is set on two items, both
         * items share it, and an edit through either one shows in the other.
         */
        public void setHotelCleanScheduleDetail(HotelCleanScheduleDetailEntity hotelCleanScheduleDetail) {
            this.hotelCleanScheduleDetail = hotelCleanScheduleDetail;
        }

        /**
         * Stores the reference as given. Passing null clears the link, and the nested detail's
         * house is left untouched either way.
         */
        public void setHouse(House house) {
            this.house = house;
        }

        public void setHouseStatus(String houseStatus) {
            this.houseStatus = houseStatus;
        }

        public void setIsCanTurnClean(String isCanTurnClean) {
            this.isCanTurnClean = isCanTurnClean;
        }

        public void setIsComplate(String isComplate) {
            this.isComplate = isComplate;
        }

        public void setIsRollback(String isRollback) {
            this.isRollback = isRollback;
        }

        public void setKrddcl(String krddcl) {
            this.krddcl = krddcl;
        }

        public void setPersonalFactor(double personalFactor) {
            this.personalFactor = personalFactor;
        }

        public void setSameGroupId(String sameGroupId) {
            this.sameGroupId = sameGroupId;
        }

        public void setSameGroupLoginid(String sameGroupLoginid) {
            this.sameGroupLoginid = sameGroupLoginid;
        }

        public void setSameGroupName(String sameGroupName) {
            this.sameGroupName = sameGroupName;
        }


        /**
         * Returns the double as last set, or 0.0 if it was never set. It is independent of
         * getTotalScore on ResultEntry, which is not derived from it.
         */
        public double getHouseScore() {
            return houseScore;
        }

        public void setHouseScore(double houseScore) {
            this.houseScore = houseScore;
        }

        /**
         * A static nested type reachable from a HoltelCleanHouse. Many of its field names repeat
         * those of the enclosing item (cleanPercent, ddguid, fwguid, goHotelTime, guid,
         * houseStatus, isRollback, houseScore), but the two objects hold separate values, and
         * setting one never updates the other.
         */
        public static class HotelCleanScheduleDetailEntity {

            private int cleanPercent;
            private String ddguid;
            private String fwguid;
            private String goHotelTime;
            private String guid;
            /**
             * Typed as the nested HouseEntity, not the imported House. This field is the only
             * route from the item level down to HouseEntity and from there to HuayuanEntity.
             */
            private HouseEntity house;
            /**
             * Whole numbers only. A fractional score cannot be stored here, unlike the double
             * houseScore on the enclosing item.
             */
            private int houseScore;
            private String houseStatus;
            private String isRollback;
            private String liablePerson;
            /**
             * Typed as Object, so any value fits. Readers must test the runtime type with
             * instanceof before casting, or a ClassCastException follows.
             */
            private Object putTime;
            /**
             * Free text that no code here checks against houseStatus or any other field, so the
             * two can disagree.
             */
            private String status;
            private String ylddguid;
            private String zbguid;

            public int getCleanPercent() {
                return cleanPercent;
            }

            public String getDdguid() {
                return ddguid;
            }

            public String getFwguid() {
                return fwguid;
            }

            public String getGoHotelTime() {
                return goHotelTime;
            }

            public String getGuid() {
                return guid;
            }

            public HouseEntity getHouse() {
                return house;
            }

            public int getHouseScore() {
                return houseScore;
            }

            public String getHouseStatus() {
                return houseStatus;
            }

            public String getIsRollback() {
                return isRollback;
            }

            public String getLiablePerson() {
                return liablePerson;
            }

            public Object getPutTime() {
                return putTime;
            }

            public String getStatus() {
                return status;
            }

            public String getYlddguid() {
                return ylddguid;
            }

            public String getZbguid() {
                return zbguid;
            }

            public void setCleanPercent(int cleanPercent) {
                this.cleanPercent = cleanPercent;
            }

            public void setDdguid(String ddguid) {
                this.ddguid = ddguid;
            }

            public void setFwguid(String fwguid) {
                this.fwguid = fwguid;
            }

            public void setGoHotelTime(String goHotelTime) {
                this.goHotelTime = goHotelTime;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public void setHouse(HouseEntity house) {
                this.house = house;
            }

            public void setHouseScore(int houseScore) {
                this.houseScore = houseScore;
            }

            public void setHouseStatus(String houseStatus) {
                this.houseStatus = houseStatus;
            }

            public void setIsRollback(String isRollback) {
                this.isRollback = isRollback;
            }

            public void setLiablePerson(String liablePerson) {
                this.liablePerson = liablePerson;
            }

            /**
             * Accepts any object, including a List, a Map or null, and getPutTime returns that
             * same object unchanged.
             */
            public void setPutTime(Object putTime) {
                this.putTime = putTime;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setYlddguid(String ylddguid) {
                this.ylddguid = ylddguid;
            }

            public void setZbguid(String zbguid) {
                this.zbguid = zbguid;
            }

            /**
             * A static flat holder with dozens of scalar fields, a few typed as Object or List<?>,
             * and one HuayuanEntity reference that leads to the last nested level. All its methods
             * are plain accessors, and none derives a value from another field.
             */
            public static class HouseEntity {

                /**
                 * Stored as an int, so any fractional average has already been dropped before it
                 * reaches this field; setAvgScore accepts only whole numbers.
                 */
                private int avgScore;
                private int balance;
                private String bathroomfacilities;
                private String buildingfacilities;
                private String bz;
                private String chaoxiang;
                private String chuangxing;
                private int cleanprice;
                private String cleanstatus;
                /**
                 * contractBegin and contractEnd are both Strings. Nothing checks that the begin
                 * value precedes the end value, or that either one is present.
                 */
                private String contractBegin;
                private String contractEnd;
                private String csId;
                private String cxxq;
                private int dfyj;
                private int djsts;
                private String fangxing;
                /**
                 * An Object field: what it holds depends entirely on what was set, and reading it
                 * as anything specific requires a type check and a cast.
                 */
                private Object fangxingInfo;
                private int fcbl;
                private String fg;
                private String fjgs;
                private int fjh;
                private String fjmc;
                private int fkfz;
                private int fkrq;
                private int fkxs;
                private int flag;
                private String flid;
                private String flss;
                private String fwdh;
                private int fwmj;
                private String fx;
                private String fxguid;
                private String fxtk;
                private String guid;
                /**
                 * As a List<?>, it can be read only as Object elements, and through this reference
                 * no element other than null can be added. The setter accepts a list of any
                 * element type and keeps the caller's list object.
                 */
                private List<?> hotelFile;
                private Object hotelLockMacHistory;
                private Object hotelOwner;
                private String hotwater;
                private String houseImg;
                /**
                 * Typed as Object rather than a number, so no arithmetic can be done on it without
                 * first checking its runtime type.
                 */
                private Object housePrice;
                private String htfj;
                private String htms;
                private HuayuanEntity huayuan;
                /**
                 * hxxqChu, hxxqShi, hxxqTing and hxxqWei are four separate ints that each default
                 * to 0. No method combines them or checks them against the String fields nearby.
                 */
                private int hxxqChu;
                private int hxxqShi;
                private int hxxqTing;
                private int hxxqWei;
                private String hyguid;
                private String isAddRentDetail;
                private String isBluetoothDoor;
                private String isCleanRoom;
                private String issale;
                private int jiajia;
                private int jiajiaZ;
                private String jingguan;
                private String jingxuan;
                private String kuandai;
                private String lcpmt;
                private String ljtk;
                private int louceng;
                private String miniba;
                private String mph;
                private int ndxs;
                /**
                 * Like hotelFile, a wildcard list that offers its elements only as Object. Null
                 * until set.
                 */
                private List<?> payCycleList;
                /**
                 * Typed as Object, while houseImg is a String. The two fields are unrelated in
                 * code, and setting one leaves the other as it was.
                 */
                private Object photos;
                private String qlzt;
                private String remind;
                private int rsxz;
                private String seq;
                private String servicefacilities;
                private String sfjc;
                private String sfyc;
                private String sfyy;
                private String sltk;
                private String sqr;
                private String sqrguid;
                private String sqsj;
                private String storytitle;
                /**
                 * An int that defaults to 0. HuayuanEntity has its own syncStatus, and the two
                 * values are not linked.
                 */
                private int syncStatus;
                private String teshe;
                private String tslx;
                private String washclothes;
                private String washsupplies;
                private String weixiu;
                private String wifiname;
                private String wifipassword;
                private int wzts;
                private int yajin;
                private String yjdfj;
                private String ywyt;
                private String yzguid;
                private String zaocan;
                private String zhongdian;
                private String zktkA;
                private String zktkB;

                public int getAvgScore() {
                    return avgScore;
                }

                public int getBalance() {
                    return balance;
                }

                public String getBathroomfacilities() {
                    return bathroomfacilities;
                }

                public String getBuildingfacilities() {
                    return buildingfacilities;
                }

                public String getBz() {
                    return bz;
                }

                public String getChaoxiang() {
                    return chaoxiang;
                }

                public String getChuangxing() {
                    return chuangxing;
                }

                public int getCleanprice() {
                    return cleanprice;
                }

                public String getCleanstatus() {
                    return cleanstatus;
                }

                public String getContractBegin() {
                    return contractBegin;
                }

                public String getContractEnd() {
                    return contractEnd;
                }

                public String getCsId() {
                    return csId;
                }

                public String getCxxq() {
                    return cxxq;
                }

                public int getDfyj() {
                    return dfyj;
                }

                public int getDjsts() {
                    return djsts;
                }

                public String getFangxing() {
                    return fangxing;
                }

                public Object getFangxingInfo() {
                    return fangxingInfo;
                }

                public int getFcbl() {
                    return fcbl;
                }

                public String getFg() {
                    return fg;
                }

                public String getFjgs() {
                    return fjgs;
                }

                public int getFjh() {
                    return fjh;
                }

                public String getFjmc() {
                    return fjmc;
                }

                public int getFkfz() {
                    return fkfz;
                }

                public int getFkrq() {
                    return fkrq;
                }

                public int getFkxs() {
                    return fkxs;
                }

                public int getFlag() {
                    return flag;
                }

                public String getFlid() {
                    return flid;
                }

                public String getFlss() {
                    return flss;
                }

                public String getFwdh() {
                    return fwdh;
                }

                public int getFwmj() {
                    return fwmj;
                }

                public String getFx() {
                    return fx;
                }

                public String getFxguid() {
                    return fxguid;
                }

                public String getFxtk() {
                    return fxtk;
                }

                public String getGuid() {
                    return guid;
                }

                public List<?> getHotelFile() {
                    return hotelFile;
                }

                public Object getHotelLockMacHistory() {
                    return hotelLockMacHistory;
                }

                public Object getHotelOwner() {
                    return hotelOwner;
                }

                public String getHotwater() {
                    return hotwater;
                }

                public String getHouseImg() {
                    return houseImg;
                }

                public Object getHousePrice() {
                    return housePrice;
                }

                public String getHtfj() {
                    return htfj;
                }

                public String getHtms() {
                    return htms;
                }

                public HuayuanEntity getHuayuan() {
                    return huayuan;
                }

                public int getHxxqChu() {
                    return hxxqChu;
                }

                public int getHxxqShi() {
                    return hxxqShi;
                }

                public int getHxxqTing() {
                    return hxxqTing;
                }

                public int getHxxqWei() {
                    return hxxqWei;
                }

                public String getHyguid() {
                    return hyguid;
                }

                public String getIsAddRentDetail() {
                    return isAddRentDetail;
                }

                public String getIsBluetoothDoor() {
                    return isBluetoothDoor;
                }

                public String getIsCleanRoom() {
                    return isCleanRoom;
                }

                public String getIssale() {
                    return issale;
                }

                public int getJiajia() {
                    return jiajia;
                }

                public int getJiajiaZ() {
                    return jiajiaZ;
                }

                public String getJingguan() {
                    return jingguan;
                }

                public String getJingxuan() {
                    return jingxuan;
                }

                public String getKuandai() {
                    return kuandai;
                }

                public String getLcpmt() {
                    return lcpmt;
                }

                public String getLjtk() {
                    return ljtk;
                }

                public int getLouceng() {
                    return louceng;
                }

                public String getMiniba() {
                    return miniba;
                }

                public String getMph() {
                    return mph;
                }

                public int getNdxs() {
                    return ndxs;
                }

                public List<?> getPayCycleList() {
                    return payCycleList;
                }

                public Object getPhotos() {
                    return photos;
                }

                public String getQlzt() {
                    return qlzt;
                }

                public String getRemind() {
                    return remind;
                }

                public int getRsxz() {
                    return rsxz;
                }

                public String getSeq() {
                    return seq;
                }

                public String getServicefacilities() {
                    return servicefacilities;
                }

                public String getSfjc() {
                    return sfjc;
                }

                public String getSfyc() {
                    return sfyc;
                }

                public String getSfyy() {
                    return sfyy;
                }

                public String getSltk() {
                    return sltk;
                }

                public String getSqr() {
                    return sqr;
                }

                public String getSqrguid() {
                    return sqrguid;
                }

                public String getSqsj() {
                    return sqsj;
                }

                public String getStorytitle() {
                    return storytitle;
                }

                public int getSyncStatus() {
                    return syncStatus;
                }

                public String getTeshe() {
                    return teshe;
                }

                public String getTslx() {
                    return tslx;
                }

                public String getWashclothes() {
                    return washclothes;
                }

                public String getWashsupplies() {
                    return washsupplies;
                }

                public String getWeixiu() {
                    return weixiu;
                }

                public String getWifiname() {
                    return wifiname;
                }

                public String getWifipassword() {
                    return wifipassword;
                }

                public int getWzts() {
                    return wzts;
                }

                public int getYajin() {
                    return yajin;
                }

                public String getYjdfj() {
                    return yjdfj;
                }

                public String getYwyt() {
                    return ywyt;
                }

                public String getYzguid() {
                    return yzguid;
                }

                public String getZaocan() {
                    return zaocan;
                }

                public String getZhongdian() {
                    return zhongdian;
                }

                public String getZktkA() {
                    return zktkA;
                }

                public String getZktkB() {
                    return zktkB;
                }

                public void setAvgScore(int avgScore) {
                    this.avgScore = avgScore;
                }

                public void setBalance(int balance) {
                    this.balance = balance;
                }

                public void setBathroomfacilities(String bathroomfacilities) {
                    this.bathroomfacilities = bathroomfacilities;
                }

                public void setBuildingfacilities(String buildingfacilities) {
                    this.buildingfacilities = buildingfacilities;
                }

                public void setBz(String bz) {
                    this.bz = bz;
                }

                public void setChaoxiang(String chaoxiang) {
                    this.chaoxiang = chaoxiang;
                }

                public void setChuangxing(String chuangxing) {
                    this.chuangxing = chuangxing;
                }

                public void setCleanprice(int cleanprice) {
                    this.cleanprice = cleanprice;
                }

                public void setCleanstatus(String cleanstatus) {
                    this.cleanstatus = cleanstatus;
                }

                public void setContractBegin(String contractBegin) {
                    this.contractBegin = contractBegin;
                }

                public void setContractEnd(String contractEnd) {
                    this.contractEnd = contractEnd;
                }

                public void setCsId(String csId) {
                    this.csId = csId;
                }

                public void setCxxq(String cxxq) {
                    this.cxxq = cxxq;
                }

                public void setDfyj(int dfyj) {
                    this.dfyj = dfyj;
                }

                public void setDjsts(int djsts) {
                    this.djsts = djsts;
                }

                public void setFangxing(String fangxing) {
                    this.fangxing = fangxing;
                }

                public void setFangxingInfo(Object fangxingInfo) {
                    this.fangxingInfo = fangxingInfo;
                }

                public void setFcbl(int fcbl) {
                    this.fcbl = fcbl;
                }

                public void setFg(String fg) {
                    this.fg = fg;
                }

                public void setFjgs(String fjgs) {
                    this.fjgs = fjgs;
                }

                public void setFjh(int fjh) {
                    this.fjh = fjh;
                }

                public void setFjmc(String fjmc) {
                    this.fjmc = fjmc;
                }

                public void setFkfz(int fkfz) {
                    this.fkfz = fkfz;
                }

                public void setFkrq(int fkrq) {
                    this.fkrq = fkrq;
                }

                public void setFkxs(int fkxs) {
                    this.fkxs = fkxs;
                }

                public void setFlag(int flag) {
                    this.flag = flag;
                }

                public void setFlid(String flid) {
                    this.flid = flid;
                }

                public void setFlss(String flss) {
                    this.flss = flss;
                }

                public void setFwdh(String fwdh) {
                    this.fwdh = fwdh;
                }

                public void setFwmj(int fwmj) {
                    this.fwmj = fwmj;
                }

                public void setFx(String fx) {
                    this.fx = fx;
                }

                public void setFxguid(String fxguid) {
                    this.fxguid = fxguid;
                }

                public void setFxtk(String fxtk) {
                    this.fxtk = fxtk;
                }

                public void setGuid(String guid) {
                    this.guid = guid;
                }

                /**
                 * Keeps the list passed in rather than a copy, so the caller and this object see
                 * the same list afterwards.
                 */
                public void setHotelFile(List<?> hotelFile) {
                    this.hotelFile = hotelFile;
                }

                public void setHotelLockMacHistory(Object hotelLockMacHistory) {
                    this.hotelLockMacHistory = hotelLockMacHistory;
                }

                public void setHotelOwner(Object hotelOwner) {
                    this.hotelOwner = hotelOwner;
                }

                public void setHotwater(String hotwater) {
                    this.hotwater = hotwater;
                }

                public void setHouseImg(String houseImg) {
                    this.houseImg = houseImg;
                }

                public void setHousePrice(Object housePrice) {
                    this.housePrice = housePrice;
                }

                public void setHtfj(String htfj) {
                    this.htfj = htfj;
                }

                public void setHtms(String htms) {
                    this.htms = htms;
                }

                /**
                 * Replaces the link to the deepest level. Passing null removes it, and one
                 * HuayuanEntity set on several HouseEntity objects is shared by all of them.
                 */
                public void setHuayuan(HuayuanEntity huayuan) {
                    this.huayuan = huayuan;
                }

                public void setHxxqChu(int hxxqChu) {
                    this.hxxqChu = hxxqChu;
                }

                public void setHxxqShi(int hxxqShi) {
                    this.hxxqShi = hxxqShi;
                }

                public void setHxxqTing(int hxxqTing) {
                    this.hxxqTing = hxxqTing;
                }

                public void setHxxqWei(int hxxqWei) {
                    this.hxxqWei = hxxqWei;
                }

                public void setHyguid(String hyguid) {
                    this.hyguid = hyguid;
                }

                public void setIsAddRentDetail(String isAddRentDetail) {
                    this.isAddRentDetail = isAddRentDetail;
                }

                public void setIsBluetoothDoor(String isBluetoothDoor) {
                    this.isBluetoothDoor = isBluetoothDoor;
                }

                public void setIsCleanRoom(String isCleanRoom) {
                    this.isCleanRoom = isCleanRoom;
                }

                public void setIssale(String issale) {
                    this.issale = issale;
                }

                public void setJiajia(int jiajia) {
                    this.jiajia = jiajia;
                }

                public void setJiajiaZ(int jiajiaZ) {
                    this.jiajiaZ = jiajiaZ;
                }

                public void setJingguan(String jingguan) {
                    this.jingguan = jingguan;
                }

                public void setJingxuan(String jingxuan) {
                    this.jingxuan = jingxuan;
                }

                public void setKuandai(String kuandai) {
                    this.kuandai = kuandai;
                }

                public void setLcpmt(String lcpmt) {
                    this.lcpmt = lcpmt;
                }

                public void setLjtk(String ljtk) {
                    this.ljtk = ljtk;
                }

                public void setLouceng(int louceng) {
                    this.louceng = louceng;
                }

                public void setMiniba(String miniba) {
                    this.miniba = miniba;
                }

                public void setMph(String mph) {
                    this.mph = mph;
                }

                public void setNdxs(int ndxs) {
                    this.ndxs = ndxs;
                }

                public void setPayCycleList(List<?> payCycleList) {
                    this.payCycleList = payCycleList;
                }

                public void setPhotos(Object photos) {
                    this.photos = photos;
                }

                public void setQlzt(String qlzt) {
                    this.qlzt = qlzt;
                }

                public void setRemind(String remind) {
                    this.remind = remind;
                }

                public void setRsxz(int rsxz) {
                    this.rsxz = rsxz;
                }

                public void setSeq(String seq) {
                    this.seq = seq;
                }

                public void setServicefacilities(String servicefacilities) {
                    this.servicefacilities = servicefacilities;
                }

                public void setSfjc(String sfjc) {
                    this.sfjc = sfjc;
                }

                public void setSfyc(String sfyc) {
                    this.sfyc = sfyc;
                }

                public void setSfyy(String sfyy) {
                    this.sfyy = sfyy;
                }

                public void setSltk(String sltk) {
                    this.sltk = sltk;
                }

                public void setSqr(String sqr) {
                    this.sqr = sqr;
                }

                public void setSqrguid(String sqrguid) {
                    this.sqrguid = sqrguid;
                }

                public void setSqsj(String sqsj) {
                    this.sqsj = sqsj;
                }

                public void setStorytitle(String storytitle) {
                    this.storytitle = storytitle;
                }

                public void setSyncStatus(int syncStatus) {
                    this.syncStatus = syncStatus;
                }

                public void setTeshe(String teshe) {
                    this.teshe = teshe;
                }

                public void setTslx(String tslx) {
                    this.tslx = tslx;
                }

                public void setWashclothes(String washclothes) {
                    this.washclothes = washclothes;
                }

                public void setWashsupplies(String washsupplies) {
                    this.washsupplies = washsupplies;
                }

                public void setWeixiu(String weixiu) {
                    this.weixiu = weixiu;
                }

                public void setWifiname(String wifiname) {
                    this.wifiname = wifiname;
                }

                public void setWifipassword(String wifipassword) {
                    this.wifipassword = wifipassword;
                }

                public void setWzts(int wzts) {
                    this.wzts = wzts;
                }

                public void setYajin(int yajin) {
                    this.yajin = yajin;
                }

                public void setYjdfj(String yjdfj) {
                    this.yjdfj = yjdfj;
                }

                public void setYwyt(String ywyt) {
                    this.ywyt = ywyt;
                }

                public void setYzguid(String yzguid) {
                    this.yzguid = yzguid;
                }

                public void setZaocan(String zaocan) {
                    this.zaocan = zaocan;
                }

                public void setZhongdian(String zhongdian) {
                    this.zhongdian = zhongdian;
                }

                public void setZktkA(String zktkA) {
                    this.zktkA = zktkA;
                }

                public void setZktkB(String zktkB) {
                    this.zktkB = zktkB;
                }

                /**
                 * The deepest static type, reached only through HouseEntity.getHuayuan(). It holds
                 * five String fields and eight int fields, each int defaulting to 0. Its accessors
                 * work like those above and derive nothing.
                 */
                public static class HuayuanEntity {

                    private String bz;
                    /**
                     * Separate from the csId on HouseEntity. The two are not compared or
                     * synchronised, so a house and its HuayuanEntity can carry different values.
                     */
                    private String csId;
                    private int fjzj;
                    private int fjzjZ;
                    private String guid;
                    private String hydz;
                    private String hymc;
                    private int jjlc;
                    private int jjlcZ;
                    private int lczs;
                    private int mcfjs;
                    /**
                     * An int, whereas TodayCleanModel.sort is a String. The two are distinct
                     * fields that no code here connects, and this one defaults to 0 when unset.
                     */
                    private int sort;
                    private int syncStatus;

                    public String getBz() {
                        return bz;
                    }

                    public String getCsId() {
                        return csId;
                    }

                    public int getFjzj() {
                        return fjzj;
                    }

                    public int getFjzjZ() {
                        return fjzjZ;
                    }

                    public String getGuid() {
                        return guid;
                    }

                    public String getHydz() {
                        return hydz;
                    }

                    public String getHymc() {
                        return hymc;
                    }

                    public int getJjlc() {
                        return jjlc;
                    }

                    public int getJjlcZ() {
                        return jjlcZ;
                    }

                    public int getLczs() {
                        return lczs;
                    }

                    public int getMcfjs() {
                        return mcfjs;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public int getSyncStatus() {
                        return syncStatus;
                    }

                    public void setBz(String bz) {
                        this.bz = bz;
                    }

                    public void setCsId(String csId) {
                        this.csId = csId;
                    }

                    public void setFjzj(int fjzj) {
                        this.fjzj = fjzj;
                    }

                    public void setFjzjZ(int fjzjZ) {
                        this.fjzjZ = fjzjZ;
                    }

                    public void setGuid(String guid) {
                        this.guid = guid;
                    }

                    public void setHydz(String hydz) {
                        this.hydz = hydz;
                    }

                    public void setHymc(String hymc) {
                        this.hymc = hymc;
                    }

                    public void setJjlc(int jjlc) {
                        this.jjlc = jjlc;
                    }

                    public void setJjlcZ(int jjlcZ) {
                        this.jjlcZ = jjlcZ;
                    }

                    public void setLczs(int lczs) {
                        this.lczs = lczs;
                    }

                    public void setMcfjs(int mcfjs) {
                        this.mcfjs = mcfjs;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public void setSyncStatus(int syncStatus) {
                        this.syncStatus = syncStatus;
                    }
                }
            }
        }
    }

}
