/*
 * Holds the request and reply for a cleaning reminder on a room. The bz, houseGuid and orderGuid
 * values go out, and the room and stay details come back in the nested ResultEntry. The class
 * keeps its own msg field and overrides the BaseModel getMsg and setMsg to use it. Every
 * ResultEntry value, flags and numbers included, is held as a String.
 */
package com.app.jdt.model;

public class CleaningReminderModel extends BaseModel {

    /**
     * bz : 1
     * houseGuid : 6b2139fd-427f-5e5c-084b-0445abcbe38d
     * msg :
     * orderGuid : 82300c7e-c7b8-417c-8edb-6bf4bfc14369
     * result : {"chuangxing":"","cleanStatus":"1","fjh":"资金是了","flss":"1","fwmj":"9999999999","fx":"","fxmc":"房型6","hymc":"会员星0级","isBluetoothDoor":"0","louceng":"资金是了","mph":"个","orderGuid":"82300c7e-c7b8-417c-8edb-6bf4bfc14369","rsxz":"2","rzrq":"2016-09-26","rzts":"1","tfrq":"2016-09-27","zaocan":"不含早餐"}
     */
    private String bz;
    private String houseGuid;
    private String msg;
    private String orderGuid;
    /**
     * chuangxing :
     * cleanStatus : 1
     * fjh : 资金是了
     * flss : 1
     * fwmj : 9999999999
     * fx :
     * fxmc : 房型6
     * hymc : 会员星0级
     * isBluetoothDoor : 0
     * louceng : 资金是了
     * mph : 个
     * orderGuid : 82300c7e-c7b8-417c-8edb-6bf4bfc14369
     * rsxz : 2
     * rzrq : 2016-09-26
     * rzts : 1
     * tfrq : 2016-09-27
     * zaocan : 不含早餐
     */
    private ResultEntry result;

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getHouseGuid() {
        return houseGuid;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    /**
     * This overrides the base accessor, so code holding this object as a BaseModel still reads
     * this class's field. That field stays null until setMsg is called on this class.
     */
    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Writes only this class's field and does not call super.setMsg, so whatever the base setter
     * would do is skipped.
     */
    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public ResultEntry getResult() {
        return result;
    }

    public void setResult(ResultEntry result) {
        this.result = result;
    }

    /**
     * A static nested holder of eighteen String fields with plain accessors. Unlike
     * CheckOutEarlyResult or CleanMonthDetailResult, it neither implements Serializable nor
     * extends BaseBean.
     */
    public static class ResultEntry {
        private String chuangxing;
        /**
         * Held as a String, so callers compare it as text, for example "1" as in the sample.
         */
        private String cleanStatus;
        private String fjh;
        private String flss;
        /**
         * Held as a String, so a long value, such as the ten-digit one in the sample, arrives
         * without numeric overflow. Parse it before any arithmetic.
         */
        private String fwmj;
        private String fx;
        private String fxmc;
        private String hymc;
        /**
         * A text flag rather than a boolean, so callers test it by string comparison, for example
         * against "0".
         */
        private String isBluetoothDoor;
        private String louceng;
        private String mph;
        /**
         * This repeats the outer model's orderGuid in the reply. The two are set separately, and
         * nothing here keeps them equal.
         */
        private String orderGuid;
        private String rsxz;
        private String rzrq;
        /**
         * Text like every other field, so parse it before using it in arithmetic with the rzrq and
         * tfrq dates.
         */
        private String rzts;
        private String tfrq;
        private String zaocan;
        /**
         * Mirrors the outer houseGuid field, but the two are set separately and no link is kept
         * between them.
         */
        private String houseGuid;

        public String getHouseGuid() {
            return houseGuid;
        }

        public void setHouseGuid(String houseGuid) {
            this.houseGuid = houseGuid;
        }

        public String getChuangxing() {
            return chuangxing;
        }

        public void setChuangxing(String chuangxing) {
            this.chuangxing = chuangxing;
        }

        public String getCleanStatus() {
            return cleanStatus;
        }

        public void setCleanStatus(String cleanStatus) {
            this.cleanStatus = cleanStatus;
        }

        public String getFjh() {
            return fjh;
        }

        public void setFjh(String fjh) {
            this.fjh = fjh;
        }

        public String getFlss() {
            return flss;
        }

        public void setFlss(String flss) {
            this.flss = flss;
        }

        public String getFwmj() {
            return fwmj;
        }

        public void setFwmj(String fwmj) {
            this.fwmj = fwmj;
        }

        public String getFx() {
            return fx;
        }

        public void setFx(String fx) {
            this.fx = fx;
        }

        public String getFxmc() {
            return fxmc;
        }

        public void setFxmc(String fxmc) {
            this.fxmc = fxmc;
        }

        public String getHymc() {
            return hymc;
        }

        public void setHymc(String hymc) {
            this.hymc = hymc;
        }

        public String getIsBluetoothDoor() {
            return isBluetoothDoor;
        }

        public void setIsBluetoothDoor(String isBluetoothDoor) {
            this.isBluetoothDoor = isBluetoothDoor;
        }

        public String getLouceng() {
            return louceng;
        }

        public void setLouceng(String louceng) {
            this.louceng = louceng;
        }

        public String getMph() {
            return mph;
        }

        public void setMph(String mph) {
            this.mph = mph;
        }

        public String getOrderGuid() {
            return orderGuid;
        }

        public void setOrderGuid(String orderGuid) {
            this.orderGuid = orderGuid;
        }

        public String getRsxz() {
            return rsxz;
        }

        public void setRsxz(String rsxz) {
            this.rsxz = rsxz;
        }

        public String getRzrq() {
            return rzrq;
        }

        public void setRzrq(String rzrq) {
            this.rzrq = rzrq;
        }

        public String getRzts() {
            return rzts;
        }

        public void setRzts(String rzts) {
            this.rzts = rzts;
        }

        public String getTfrq() {
            return tfrq;
        }

        public void setTfrq(String tfrq) {
            this.tfrq = tfrq;
        }

        public String getZaocan() {
            return zaocan;
        }

        public void setZaocan(String zaocan) {
            this.zaocan = zaocan;
        }
    }
}
