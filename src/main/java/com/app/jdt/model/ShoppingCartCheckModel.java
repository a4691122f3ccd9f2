/*
 * Groups several string inputs with a ShoppingCartCheckResult. The result splits houses into a kd
 * group and a yd group, each with a guid list and a House list. It also carries order guids,
 * Fangxing entries, an isConfirm int and its own type. Every accessor stores or returns the given
 * reference without copying or validation, so callers share the lists they pass in.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Fangxing;
import com.app.jdt.entity.House;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartCheckModel extends BaseModel {

    private static final long serialVersionUID = 1L;

    private String shopcarGuids;
    private String userId;
    private String begindates;
    private String houseGuids;
    private String userName;
    private String enddates;
    /**
     * Separate from the type field inside ShoppingCartCheckResult; setting one does not change the
     * other.
     */
    private String type;

    private ShoppingCartCheckResult result;

    public String getBegindates() {
        return begindates;
    }

    public String getEnddates() {
        return enddates;
    }

    public String getHouseGuids() {
        return houseGuids;
    }

    public ShoppingCartCheckResult getResult() {
        return result;
    }

    public String getShopcarGuids() {
        return shopcarGuids;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setBegindates(String begindates) {
        this.begindates = begindates;
    }

    public void setEnddates(String enddates) {
        this.enddates = enddates;
    }

    public void setHouseGuids(String houseGuids) {
        this.houseGuids = houseGuids;
    }

    public void setResult(ShoppingCartCheckResult result) {
        this.result = result;
    }

    public void setShopcarGuids(String shopcarGuids) {
        this.shopcarGuids = shopcarGuids;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Non-static inner class that implements Serializable. Each instance also holds a reference to
     * its enclosing ShoppingCartCheckModel, which Java serialization would try to write along with
     * it.
     */
    public class ShoppingCartCheckResult implements Serializable {

        /**
         * Stays 0 until setIsConfirm is called; nothing here gives particular values a meaning.
         */
        private int isConfirm;


        private String type;
        /**
         * Guid list of the kd group. kdHouseInfo holds House objects for the same group, but
         * nothing keeps the two lists in step or of equal length.
         */
        private ArrayList<String> kdHouseGuids;
        /**
         * The yd counterpart of kdHouseGuids, paired in the same loose way with ydHouseInfo.
         */
        private ArrayList<String> ydHouseGuids;

        private ArrayList<String> orderGuids;

        public ArrayList<String> getOrderGuids() {
            return orderGuids;
        }

        public void setOrderGuids(ArrayList<String> orderGuids) {
            this.orderGuids = orderGuids;
        }

        private List<Fangxing> fangxingInfo;
        private ArrayList<House> kdHouseInfo;

        public ArrayList<House> getKdHouseInfo() {
            return kdHouseInfo;
        }

        public void setKdHouseInfo(ArrayList<House> kdHouseInfo) {
            this.kdHouseInfo = kdHouseInfo;
        }

        public List<Fangxing> getFangxingInfo() {
            return fangxingInfo;
        }

        public ArrayList<House> getYdHouseInfo() {
            return ydHouseInfo;
        }

        public void setYdHouseInfo(ArrayList<House> ydHouseInfo) {
            this.ydHouseInfo = ydHouseInfo;
        }

        private ArrayList<House> ydHouseInfo;

        public void setFangxingInfo(List<Fangxing> fangxingInfo) {
            this.fangxingInfo = fangxingInfo;
        }

        public int getIsConfirm() {
            return isConfirm;
        }

        public void setIsConfirm(int isConfirm) {
            this.isConfirm = isConfirm;
        }


        public String getType() {
            return type;
        }

        public ArrayList<String> getKdHouseGuids() {
            return kdHouseGuids;
        }

        public ArrayList<String> getYdHouseGuids() {
            return ydHouseGuids;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setKdHouseGuids(ArrayList<String> kdHouseGuids) {
            this.kdHouseGuids = kdHouseGuids;
        }

        public void setYdHouseGuids(ArrayList<String> ydHouseGuids) {
            this.ydHouseGuids = ydHouseGuids;
        }
    }



}
