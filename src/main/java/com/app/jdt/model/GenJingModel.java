/*
 * Holds an order guid and four strings named bz, laifou, jzsjXs and jzsjFz, plus a GenjinEntity
 * result made of nineteen string fields. Every member stores or returns its field with no checks,
 * conversions or defaults, so each field is null until set.
 */
package com.app.jdt.model;

import java.io.Serializable;

public class GenJingModel extends BaseModel {

    /**
     * This orderGuid is separate from the orderGuid inside result, and setting one never updates
     * the other.
     */
    private String orderGuid;
    /**
     * The same four field names appear in FollowUpDetailModel.DDGJXxEntry, but nothing here copies
     * values between the two classes.
     */
    private String bz;
    private String laifou;
    private String jzsjXs;
    private String jzsjFz;
    private GenjinEntity result;

    public String getBz() {
        return bz;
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

    public String getOrderGuid() {
        return orderGuid;
    }

    public GenjinEntity getResult() {
        return result;
    }

    public void setBz(String bz) {
        this.bz = bz;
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

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setResult(GenjinEntity result) {
        this.result = result;
    }

    /**
     * Static and Serializable, so it can be built without a GenJingModel and sent through Java
     * serialization. With no serialVersionUID declared, the id is computed from the class shape
     * and changes when fields are added or removed.
     */
    public static class GenjinEntity implements Serializable {

        private String cleanStatus;
        private String flss;
        /**
         * isBluetoothDoor is a String, so getIsBluetoothDoor returns text rather than a boolean,
         * and callers compare it as a string.
         */
        private String isBluetoothDoor;
        private String fwmj;
        private String rzrq;
        /**
         * rzrq and tfrq are plain strings, and no date parsing or ordering check is done here.
         */
        private String tfrq;
        private String fjh;
        private String houseGuid;
        private String orderGuid;
        /**
         * mph is returned exactly as stored, unlike DividedOrderModel.ResultEntry.getMph, which
         * also consults houseNo.
         */
        private String mph;
        private String zaocan;
        /**
         * rzts is a String here while DividedOrderModel.ResultEntry keeps rzts as an int, so
         * values need converting to move between them.
         */
        private String rzts;
        private String hymc;
        private String fxmc;
        private String louceng;
        private String fx;
        private String ttmc;
        private String rsxz;
        private String chuangxing;

        public String getChuangxing() {
            return chuangxing;
        }

        public String getCleanStatus() {
            return cleanStatus;
        }

        public String getFjh() {
            return fjh;
        }

        public String getFlss() {
            return flss;
        }

        public String getFwmj() {
            return fwmj;
        }

        public String getFx() {
            return fx;
        }

        public String getFxmc() {
            return fxmc;
        }

        public String getHouseGuid() {
            return houseGuid;
        }

        public String getHymc() {
            return hymc;
        }

        public String getIsBluetoothDoor() {
            return isBluetoothDoor;
        }

        public String getLouceng() {
            return louceng;
        }

        public String getMph() {
            return mph;
        }

        public String getOrderGuid() {
            return orderGuid;
        }

        public String getRsxz() {
            return rsxz;
        }

        public String getRzrq() {
            return rzrq;
        }

        public String getRzts() {
            return rzts;
        }

        public String getTfrq() {
            return tfrq;
        }

        public String getTtmc() {
            return ttmc;
        }

        public String getZaocan() {
            return zaocan;
        }

        public void setChuangxing(String chuangxing) {
            this.chuangxing = chuangxing;
        }

        public void setCleanStatus(String cleanStatus) {
            this.cleanStatus = cleanStatus;
        }

        public void setFjh(String fjh) {
            this.fjh = fjh;
        }

        public void setFlss(String flss) {
            this.flss = flss;
        }

        public void setFwmj(String fwmj) {
            this.fwmj = fwmj;
        }

        public void setFx(String fx) {
            this.fx = fx;
        }

        public void setFxmc(String fxmc) {
            this.fxmc = fxmc;
        }

        public void setHouseGuid(String houseGuid) {
            this.houseGuid = houseGuid;
        }

        public void setHymc(String hymc) {
            this.hymc = hymc;
        }

        public void setIsBluetoothDoor(String isBluetoothDoor) {
            this.isBluetoothDoor = isBluetoothDoor;
        }

        public void setLouceng(String louceng) {
            this.louceng = louceng;
        }

        public void setMph(String mph) {
            this.mph = mph;
        }

        public void setOrderGuid(String orderGuid) {
            this.orderGuid = orderGuid;
        }

        public void setRsxz(String rsxz) {
            this.rsxz = rsxz;
        }

        public void setRzrq(String rzrq) {
            this.rzrq = rzrq;
        }

        public void setRzts(String rzts) {
            this.rzts = rzts;
        }

        public void setTfrq(String tfrq) {
            this.tfrq = tfrq;
        }

        public void setTtmc(String ttmc) {
            this.ttmc = ttmc;
        }

        public void setZaocan(String zaocan) {
            this.zaocan = zaocan;
        }
    }
}
