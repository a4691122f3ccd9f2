/*
 * Pairs an orderGuid with one nested GetSimpleFwddzbInfoResult, which holds sixteen String fields.
 * Every getter of the nested class returns its own field except getFjh. getFjh combines fjh with
 * houseNo, so the value callers read for fjh depends on both setFjh and setHouseNo.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;
import com.app.jdt.util.FontFormat;

public class GetSimpleFwddzbInfoModel extends BaseModel {

    private String orderGuid;
    private GetSimpleFwddzbInfoResult result;

    public String getOrderGuid() {
        return orderGuid;
    }

    public GetSimpleFwddzbInfoResult getResult() {
        return result;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setResult(GetSimpleFwddzbInfoResult result) {
        this.result = result;
    }

    /**
     * Because this class is static, it can be created without an outer GetSimpleFwddzbInfoModel
     * instance. It extends BaseBean, while the outer class extends BaseModel.
     */
    public static class GetSimpleFwddzbInfoResult extends BaseBean {
        private String equipment_code;
        /**
         * The commission and its rate are kept as text, so this class does no numeric parsing or
         * rounding; callers must convert the values themselves.
         */
        private String equipment_commission;
        private String equipment_commission_rate;
        private String ffxj;
        private String fjh;
        private String hotelName;
        private String houseNo;
        private String hymc;
        private String louceng;
        private String merchant_name;
        private String orderStatus;
        /**
         * These two times, like rzrq and tfrq, are plain Strings; nothing here checks their format
         * or their order.
         */
        private String real_leave_time;
        private String real_live_time;
        private String rzrq;
        private String tfrq;
        private String xm;

        public String getEquipment_code() {
            return equipment_code;
        }

        public String getEquipment_commission() {
            return equipment_commission;
        }

        public String getEquipment_commission_rate() {
            return equipment_commission_rate;
        }

        public String getFfxj() {
            return ffxj;
        }

        /**
         * Unlike the other getters this one does not return the stored field; it returns what
         * FontFormat.chooseNonEmpty builds from fjh and houseNo.
         */
        public String getFjh() {
            return FontFormat.chooseNonEmpty(fjh, houseNo);
        }

        public String getHotelName() {
            return hotelName;
        }

        /**
         * Returns houseNo unchanged. The same value also feeds getFjh, so changing houseNo can
         * change what getFjh reports.
         */
        public String getHouseNo() {
            return houseNo;
        }

        public String getHymc() {
            return hymc;
        }

        public String getLouceng() {
            return louceng;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getReal_leave_time() {
            return real_leave_time;
        }

        public String getReal_live_time() {
            return real_live_time;
        }

        public String getRzrq() {
            return rzrq;
        }

        public String getTfrq() {
            return tfrq;
        }

        public String getXm() {
            return xm;
        }

        public void setEquipment_code(String equipment_code) {
            this.equipment_code = equipment_code;
        }

        public void setEquipment_commission(String equipment_commission) {
            this.equipment_commission = equipment_commission;
        }

        public void setEquipment_commission_rate(String equipment_commission_rate) {
            this.equipment_commission_rate = equipment_commission_rate;
        }

        public void setFfxj(String ffxj) {
            this.ffxj = ffxj;
        }

        /**
         * Stores fjh unchanged, but reading it back goes through getFjh, which also takes houseNo
         * into account. A set followed by a get is therefore not guaranteed to return the same
         * string.
         */
        public void setFjh(String fjh) {
            this.fjh = fjh;
        }

        public void setHotelName(String hotelName) {
            this.hotelName = hotelName;
        }

        /**
         * When both values are known, set houseNo along with fjh, because getFjh reads both
         * fields.
         */
        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public void setHymc(String hymc) {
            this.hymc = hymc;
        }

        public void setLouceng(String louceng) {
            this.louceng = louceng;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setReal_leave_time(String real_leave_time) {
            this.real_leave_time = real_leave_time;
        }

        public void setReal_live_time(String real_live_time) {
            this.real_live_time = real_live_time;
        }

        public void setRzrq(String rzrq) {
            this.rzrq = rzrq;
        }

        public void setTfrq(String tfrq) {
            this.tfrq = tfrq;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }
    }
}
