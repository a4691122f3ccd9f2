/*
 * Holds a set of top-level String fields, a String map and a result tree, where PayRoomResult
 * pairs one BaseInfo record with a list of FangjianDayPrice entries. All state is in private
 * fields reached through getters and setters. No setter validates or copies its argument, so null
 * is stored and returned as is, and the map and list are shared by reference with whoever set
 * them. The one getter that computes is BaseInfo.getMph, which passes both mph and houseNo to
 * FontFormat.chooseNonEmpty, so its result can change when only houseNo is set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.FangjianDayPrice;
import com.app.jdt.util.FontFormat;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PayRoomModel extends BaseModel {

    private String dayPrice;
    private String ddGuid;
    private String lockType;
    private String orderGuid;
    /**
     * setReqMap stores the caller's map instance and getReqMap returns that same instance, so
     * later changes made to it by either side show up here.
     */
    private Map<String,String> reqMap;
    /**
     * Stays null until setResult is called, since nothing here creates a default; code that chains
     * getResult().getBaseInfo() has to handle that case.
     */
    private PayRoomResult result;

    public String getDayPrice() {
        return dayPrice;
    }

    public String getDdGuid() {
        return ddGuid;
    }

    public String getLockType() {
        return lockType;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public Map<String, String> getReqMap() {
        return reqMap;
    }

    public PayRoomResult getResult() {
        return result;
    }

    public void setDayPrice(String dayPrice) {
        this.dayPrice = dayPrice;
    }

    public void setDdGuid(String ddGuid) {
        this.ddGuid = ddGuid;
    }

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setReqMap(Map<String, String> reqMap) {
        this.reqMap = reqMap;
    }

    public void setResult(PayRoomResult result) {
        this.result = result;
    }

    /**
     * Being static, it holds no reference to a PayRoomModel and can be built and serialized on its
     * own. It implements Serializable without declaring serialVersionUID, so Java derives one from
     * the class shape, and adding or removing a field changes that id.
     */
    public static class PayRoomResult implements Serializable {
        private BaseInfo baseInfo;
        /**
         * Serializing a PayRoomResult also serializes this list, which needs both the list
         * implementation and every FangjianDayPrice in it to be serializable; otherwise
         * writeObject throws NotSerializableException.
         */
        private List<FangjianDayPrice> dayList;

        public BaseInfo getBaseInfo() {
            return baseInfo;
        }

        public List<FangjianDayPrice> getDayList() {
            return dayList;
        }

        public void setBaseInfo(BaseInfo baseInfo) {
            this.baseInfo = baseInfo;
        }

        public void setDayList(List<FangjianDayPrice> dayList) {
            this.dayList = dayList;
        }

        /**
         * Static and Serializable in its own right, with every field a String, so its serialized
         * form needs nothing beyond String; like PayRoomResult it declares no serialVersionUID.
         */
        public static class BaseInfo implements Serializable {

            private String chuangxing;
            private String cleanStatus;
            private String fjh;
            private String flss;
            private String fwmj;
            private String fx;
            private String fxmc;
            private String houseGuid;
            /**
             * Read both by getHouseNo and by getMph, so calling setHouseNo can change what getMph
             * returns even when mph itself is unchanged.
             */
            private String houseNo;
            private String hymc;
            private String isBluetoothDoor;
            private String louceng;
            private String mph;
            private String ohouseGuid;
            /**
             * A separate field from PayRoomModel.orderGuid; setting one does not update the other.
             */
            private String orderGuid;
            private String rsxz;
            private String rzrq;
            private String rzts;
            private String tfrq;
            private String ttmc;
            private String xylx;
            private String zaocan;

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

            public String getHouseNo() {
                return houseNo;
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

            // Formatted from the stored value and the house number
            public String getMph() {
                // Unlike every other getter in this file, it does not return its field directly:
                // mph and houseNo are passed to FontFormat.chooseNonEmpty in that order, and that
                // call's return value is what callers get.
                return FontFormat.chooseNonEmpty(mph,houseNo);
            }

            public String getOhouseGuid() {
                return ohouseGuid;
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

            public String getXylx() {
                return xylx;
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

            public void setHouseNo(String houseNo) {
                this.houseNo = houseNo;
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

            /**
             * Stores the raw value only; getMph still routes it through FontFormat.chooseNonEmpty
             * together with houseNo.
             */
            public void setMph(String mph) {
                this.mph = mph;
            }

            public void setOhouseGuid(String ohouseGuid) {
                this.ohouseGuid = ohouseGuid;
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

            public void setXylx(String xylx) {
                this.xylx = xylx;
            }

            public void setZaocan(String zaocan) {
                this.zaocan = zaocan;
            }
        }
    }
}
