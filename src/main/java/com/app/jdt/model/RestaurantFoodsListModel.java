/*
 * Requests a package tree for a material guid, an order guid and a restaurant id, and keeps the
 * reply as a list of HotelRestaurantResult nodes. Each node carries a category code and its own
 * list of RestaurantFoodsBean items, so the tree has two levels: the nodes, then the foods under
 * each one. Values that look numeric, such as addTime and syncStatus, are held as strings, so any
 * arithmetic or comparison on them needs parsing first.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.RestaurantFoodsBean;

import java.util.List;

/**
 * Description:获取酒店套餐树
 */

public class RestaurantFoodsListModel extends BaseModel {

    /**
     * materialGuid : 03dbf53bd8f7471cbdca8e55071087f5
     * orderGuid : 835eee3ed46941728f0e8f08e6125490
     * resId : 1
     * result : [{"addTime":1503977119037,"category":"2","csId":"835eee3ed46941728f0e8f08e6125490","guid":"5f70e9e8b8414c85a7d2f7f9819bd143","hotelRestaurantFoods":[],"name":"限定套餐","status":1,"syncStatus":0}]
     */

    private String materialGuid;
    private String orderGuid;
    private int resId;
    /**
     * Null until set; an empty foods list inside a node, as in the sample, is a valid reply, so
     * code that walks the tree should handle both null and empty at each level.
     */
    private List<HotelRestaurantResult> result;

    public String getMaterialGuid() {
        return materialGuid;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public int getResId() {
        return resId;
    }

    public List<HotelRestaurantResult> getResult() {
        return result;
    }

    public void setMaterialGuid(String materialGuid) {
        this.materialGuid = materialGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setResult(List<HotelRestaurantResult> result) {
        this.result = result;
    }

    /**
     * Extends BaseBean instead of implementing Serializable as the result types in some other
     * models do; the sample's name and status keys have no field declared in this class.
     */
    public static class HotelRestaurantResult extends BaseBean {
        /**
         * addTime : 1503977119037
         * category : 2
         * csId : 835eee3ed46941728f0e8f08e6125490
         * guid : 5f70e9e8b8414c85a7d2f7f9819bd143
         * hotelRestaurantFoods : []
         * name : 限定套餐
         * status : 1
         * syncStatus : 0
         */

        private String addTime;
        private String category;
        private String csId;
        /**
         * flag does not appear in the sample, so a reply of that shape leaves it null, and
         * anything that reads it must allow for null.
         */
        private String flag;
        private String guid;
        private List<RestaurantFoodsBean> hotelRestaurantFoods;
        private String syncStatus;

        public String getAddTime() {
            return addTime;
        }

        public String getCategory() {
            return category;
        }

        public String getCsId() {
            return csId;
        }

        public String getFlag() {
            return flag;
        }

        public String getGuid() {
            return guid;
        }

        public List<RestaurantFoodsBean> getHotelRestaurantFoods() {
            return hotelRestaurantFoods;
        }

        public String getSyncStatus() {
            return syncStatus;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCsId(String csId) {
            this.csId = csId;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setHotelRestaurantFoods(List<RestaurantFoodsBean> hotelRestaurantFoods) {
            this.hotelRestaurantFoods = hotelRestaurantFoods;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
        }
    }
}
