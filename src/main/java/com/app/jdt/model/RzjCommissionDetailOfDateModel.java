/*
 * Queries commission details for one date, narrowed by an equipment guid, a merchant guid, an
 * incomplete flag and an order type, and keeps one DetailOfDateResult per order. Amounts arrive as
 * strings, such as "20.0" and "2.00" in the sample, so they keep their textual scale and need
 * parsing before they are added up. The sample sends empty strings for the equipment and merchant
 * guids, so both empty text and null may reach these fields.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;

import java.util.List;

/**
 * Description:OPad2.0我的收益列表详情
 */

public class RzjCommissionDetailOfDateModel extends BaseModel {


    /**
     * date : 2017-05-24
     * equipmentGuid :
     * merchantGuid :
     * notComplete : 0
     * orderType : 1
     * result : [{"commission":"20.0","equipment_code":"equipment_code100","equipment_commission":"2.00","guid":"00a831b0e07b4bdda779fb5d9174de9e","merchant_name":"张三","orderStatus":"1","sqdh":"123456"}]
     */

    private String date;
    private String equipmentGuid;
    private String merchantGuid;
    /**
     * A string flag, "0" in the sample, not a boolean, so compare it as text.
     */
    private String notComplete;
    private String orderType;
    private List<DetailOfDateResult> result;

    public String getDate() {
        return date;
    }

    public String getEquipmentGuid() {
        return equipmentGuid;
    }

    public String getMerchantGuid() {
        return merchantGuid;
    }

    public String getNotComplete() {
        return notComplete;
    }

    public String getOrderType() {
        return orderType;
    }

    public List<DetailOfDateResult> getResult() {
        return result;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEquipmentGuid(String equipmentGuid) {
        this.equipmentGuid = equipmentGuid;
    }

    public void setMerchantGuid(String merchantGuid) {
        this.merchantGuid = merchantGuid;
    }

    public void setNotComplete(String notComplete) {
        this.notComplete = notComplete;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setResult(List<DetailOfDateResult> result) {
        this.result = result;
    }

    /**
     * Extends BaseBean; its field names mix snake_case, such as equipment_code, with camelCase,
     * and accessor names such as getEquipment_code keep the underscore, so renaming a field
     * changes its accessor names too.
     */
    public static class DetailOfDateResult extends BaseBean {
        /**
         * commission : 20.0
         * equipment_code : equipment_code100
         * equipment_commission : 2.00
         * guid : 00a831b0e07b4bdda779fb5d9174de9e
         * merchant_name : 张三
         * orderStatus : 1
         * sqdh : 123456
         */

        private String commission;
        private String equipment_code;
        /**
         * Held apart from commission; in the sample it is 2.00 against 20.0, and no code here
         * derives one from the other.
         */
        private String equipment_commission;
        private String guid;
        private String merchant_name;
        private String orderStatus;
        /**
         * Kept as a string even though the sample value is numeric, so leading zeros would
         * survive.
         */
        private String sqdh;

        public String getCommission() {
            return commission;
        }

        public String getEquipment_code() {
            return equipment_code;
        }

        public String getEquipment_commission() {
            return equipment_commission;
        }

        public String getGuid() {
            return guid;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getSqdh() {
            return sqdh;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setEquipment_code(String equipment_code) {
            this.equipment_code = equipment_code;
        }

        public void setEquipment_commission(String equipment_commission) {
            this.equipment_commission = equipment_commission;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setSqdh(String sqdh) {
            this.sqdh = sqdh;
        }
    }
}
