/*
 * Asks for the cost of a house by guid and stores a RoomCostResult that holds one Fwddzb record of
 * pricing fields and a separate roomCost amount. The outer model keeps only the guid and the
 * wrapper; every figure lives in the nested result, which is null until set. In the sample the
 * Fwddzb record shows its dates as eight-digit numbers and its times as epoch milliseconds, while
 * roomCost arrives as a plain number.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Fwddzb;

import java.io.Serializable;

/**
 * Description: 获取房源费用
 */

public class RoomCostModel extends BaseModel {

    /**
     * guid : 9838c52e19304332a130458a5933bf34
     * result : {"fwddzb":{"billper":5,"cleardate":20170820,"createTime":1501570421000,"cusgrade":"0","cusguid":"product34","depossitpricebook":500,"depossitpricebook2":0,"depossitpricereal":0,"depossitpricereal2":0,"deposittypebook":"1","depositunitpricebook":0,"diffcode":"0","digitcount":0,"fwgj":"16","fwkfly":"30","fwzcpzrq":20170820,"guid":"d11f5409161341db8dd179ff6512fbab","innerguid":"9ecd9fc3a6754efd92f95e0cf08f1e48","isbreakcls":1,"lineguid":"9ecd9fc3a6754efd92f95e0cf08f1e48","matguid":"5977d495164147188cfd514601bf8e5d","orddate":20170820,"ordorigin":"1","orruser":"jdt","ouid":"jdt","payway":"1","priceadd":100,"priceadd2":0,"priceaddtype":0,"pricebak":0,"pricebook":0,"priceitemclass":"00","priceword":"定金","productaddway":"0","productno":"product34","productnote":"","productsource":"-110101","roomcount":1,"roomdays":1,"sortno":1,"status":1,"tabtime":20170820,"talkguid":"9c6a6ede1c40484789288956161c6c94","updateTime":1501570421000},"roomCost":200}
     */

    private String guid;
    /**
     * Null until the reply is stored, so calling getResult().getRoomCost() before then throws a
     * NullPointerException.
     */
    private RoomCostResult result;

    public String getGuid() {
        return guid;
    }

    public RoomCostResult getResult() {
        return result;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setResult(RoomCostResult result) {
        this.result = result;
    }

    /**
     * Implements Serializable, but writing it out also serializes its Fwddzb field, so that type
     * must be serializable too or the write fails.
     */
    public static class RoomCostResult implements Serializable{
        /**
         * fwddzb : {"billper":5,"cleardate":20170820,"createTime":1501570421000,"cusgrade":"0","cusguid":"product34","depossitpricebook":500,"depossitpricebook2":0,"depossitpricereal":0,"depossitpricereal2":0,"deposittypebook":"1","depositunitpricebook":0,"diffcode":"0","digitcount":0,"fwgj":"16","fwkfly":"30","fwzcpzrq":20170820,"guid":"d11f5409161341db8dd179ff6512fbab","innerguid":"9ecd9fc3a6754efd92f95e0cf08f1e48","isbreakcls":1,"lineguid":"9ecd9fc3a6754efd92f95e0cf08f1e48","matguid":"5977d495164147188cfd514601bf8e5d","orddate":20170820,"ordorigin":"1","orruser":"jdt","ouid":"jdt","payway":"1","priceadd":100,"priceadd2":0,"priceaddtype":0,"pricebak":0,"pricebook":0,"priceitemclass":"00","priceword":"定金","productaddway":"0","productno":"product34","productnote":"","productsource":"-110101","roomcount":1,"roomdays":1,"sortno":1,"status":1,"tabtime":20170820,"talkguid":"9c6a6ede1c40484789288956161c6c94","updateTime":1501570421000}
         * roomCost : 200.0
         */

        private Fwddzb fwddzb;
        /**
         * A double, so an amount such as 200 is held in binary floating point and sums of such
         * values can drift in the last digits; an unset cost reads 0.0, which cannot be told apart
         * from a real zero.
         */
        private double roomCost;

        public Fwddzb getFwddzb() {
            return fwddzb;
        }

        public double getRoomCost() {
            return roomCost;
        }

        public void setFwddzb(Fwddzb fwddzb) {
            this.fwddzb = fwddzb;
        }

        public void setRoomCost(double roomCost) {
            this.roomCost = roomCost;
        }
    }
}
