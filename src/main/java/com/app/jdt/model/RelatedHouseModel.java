/*
 * Carries an owner lookup: the caller sets the owner guid and business type, and the reply lands
 * in the nested ResultEntity. That reply pairs one owner record with two kinds of house data, a
 * flat house list and a list of HyListEntity groups that each hold their own houses and counts.
 * Every class here only stores values through plain getters and setters, with no checks. Each
 * field stays null, or 0 for ints, until something sets it. Each getter hands back the very list
 * object it holds, so a caller that edits it edits the model too. guid and businessType are public
 * as well, so they can be written without the setters.
 */
package com.app.jdt.model;

import com.app.jdt.entity.House;
import com.app.jdt.entity.OwnerDetail;

import java.util.List;

/**
 * @Title: com.app.jdt.model
 * @ClassName: RelatedHouseModel
 * @Description: 获取房源
 */
public class RelatedHouseModel extends BaseModel {

    public String guid;// 业主的guid
    /**
     * A plain int, so an unset type reads as 0 rather than null; a caller cannot tell "not set"
     * from an explicit 0.
     */
    public int businessType;// 业务类型

    /**
     * Null until setResult is called, so read it only after the reply has been stored.
     */
    private ResultEntity result;

    public int getBusinessType() {
        return businessType;
    }

    public String getGuid() {
        return guid;
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Field and accessor names, including hotelOnwer, are used as they stand; renaming a field
     * here changes the property name its getter and setter expose.
     */
    public static class ResultEntity {
        private OwnerDetail hotelOnwer;
        private List<House> houseList;
        private List<HyListEntity> hyList;

        public OwnerDetail getHotelOnwer() {
            return hotelOnwer;
        }

        public List<House> getHouseList() {
            return houseList;
        }

        public List<HyListEntity> getHyList() {
            return hyList;
        }

        public void setHotelOnwer(OwnerDetail hotelOnwer) {
            this.hotelOnwer = hotelOnwer;
        }

        public void setHouseList(List<House> houseList) {
            this.houseList = houseList;
        }

        public void setHyList(List<HyListEntity> hyList) {
            this.hyList = hyList;
        }

        /**
         * No code here ties the three int counts together, and in the sample above 1 and 9 sit
         * beside a count of 0.
         */
        public static class HyListEntity {
            /**
             * "alreadyBindNum": 1,
             * "count": 0,
             * "noBindNum": 9,
             * "houseList": [],
             * "hymc": ""
             */


            private int alreadyBindNum;
            private int count;
            private int noBindNum;
            private List<House> houseList;
            private String hymc;

            public int getAlreadyBindNum() {
                return alreadyBindNum;
            }

            public int getCount() {
                return count;
            }

            public List<House> getHouseList() {
                return houseList;
            }

            public String getHymc() {
                return hymc;
            }

            public int getNoBindNum() {
                return noBindNum;
            }

            public void setAlreadyBindNum(int alreadyBindNum) {
                this.alreadyBindNum = alreadyBindNum;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setHouseList(List<House> houseList) {
                this.houseList = houseList;
            }

            public void setHymc(String hymc) {
                this.hymc = hymc;
            }

            public void setNoBindNum(int noBindNum) {
                this.noBindNum = noBindNum;
            }
        }
    }
}
