/*
 * Holds an order guid and a ResultEntity that groups an OrderHouseInfoEntity with a list of Ddrzr
 * and a list of DDGJXxEntry, each entry being a set of strings. All members store or return their
 * fields without checks, so every list and object is null until set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.OrderHouseInfoEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 跟进详情界面
 */
public class FollowUpDetailModel extends BaseModel {

    private String orderGuid;
    private ResultEntity result;

    public String getOrderGuid() {
        return orderGuid;
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * ResultEntity is static and does not implement Serializable, unlike DDGJXxEntry beside it.
     */
    public static class ResultEntity {

        /**
         * The lists are stored and returned by reference, so changing a returned list changes what
         * this object holds.
         */
        private OrderHouseInfoEntity orderHouseInfo;
        private List<Ddrzr> ddrzrList;
        private List<DDGJXxEntry> ddgjxxList;

        public List<DDGJXxEntry> getDdgjxxList() {
            return ddgjxxList;
        }

        public List<Ddrzr> getDdrzrList() {
            return ddrzrList;
        }

        public OrderHouseInfoEntity getOrderHouseInfo() {
            return orderHouseInfo;
        }

        public void setDdgjxxList(List<DDGJXxEntry> ddgjxxList) {
            this.ddgjxxList = ddgjxxList;
        }

        public void setDdrzrList(List<Ddrzr> ddrzrList) {
            this.ddrzrList = ddrzrList;
        }

        public void setOrderHouseInfo(OrderHouseInfoEntity orderHouseInfo) {
            this.orderHouseInfo = orderHouseInfo;
        }
    }

    /**
     * Static and Serializable, so entries can be made without an enclosing model and passed
     * through Java serialization. Because no serialVersionUID is declared, the id is computed from
     * the class shape and changes when fields change.
     */
    public static class DDGJXxEntry implements Serializable {

        private String guid;
        /**
         * zbGuid is kept apart from guid, and nothing here links either one to the outer
         * orderGuid.
         */
        private String zbGuid;
        private String bz;
        private String gjfs;
        private String gjsj;
        private String gjr;
        /**
         * jzsjXs and jzsjFz are separate strings, the same names GenJingModel uses for its own
         * fields.
         */
        private String jzsjXs;
        private String jzsjFz;
        private String laifou;

        public String getBz() {
            return bz;
        }

        public String getGjfs() {
            return gjfs;
        }

        public String getGjr() {
            return gjr;
        }

        public String getGjsj() {
            return gjsj;
        }

        public String getGuid() {
            return guid;
        }

        public String getJzsjFz() {
            return jzsjFz;
        }

        public String getJzsjXs() {
            return jzsjXs;
        }

        public String getLaifou() {
            return laifou;
        }

        public String getZbGuid() {
            return zbGuid;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public void setGjfs(String gjfs) {
            this.gjfs = gjfs;
        }

        public void setGjr(String gjr) {
            this.gjr = gjr;
        }

        public void setGjsj(String gjsj) {
            this.gjsj = gjsj;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setJzsjFz(String jzsjFz) {
            this.jzsjFz = jzsjFz;
        }

        public void setJzsjXs(String jzsjXs) {
            this.jzsjXs = jzsjXs;
        }

        public void setLaifou(String laifou) {
            this.laifou = laifou;
        }

        public void setZbGuid(String zbGuid) {
            this.zbGuid = zbGuid;
        }
    }
}
