/*
 * Queries desks by a date-time, a desk type and an id, and stores one
 * RestaurantSitauctionDeskResult that groups three parts of the reply: per-type counts, opening
 * hours and the desk list. The outer model keeps only the query fields and this wrapper, so
 * callers step into result for the data, and result is null until set. In the sample, each
 * DeskCountInfo pairs a desk type label with countRes and tableCount, and the infoList entries use
 * the same labels.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.DeskCountInfo;
import com.app.jdt.entity.HotelServices;
import com.app.jdt.entity.RestaurantDeskResult;

import java.util.List;

public class RestaurantSitauctionDeskListModel extends BaseModel {


    /**
     * date : 2017-11-16 20:18:00
     * deskType : 0
     * id : 6
     * result : {"countInfo":[{"countRes":1,"deskType":"中","tableCount":1},{"countRes":0,"deskType":"大","tableCount":0},{"countRes":0,"deskType":"5-6","tableCount":0},{"countRes":0,"deskType":"11-12","tableCount":0},{"countRes":0,"deskType":"15-20","tableCount":0}],"hotelServices":{"resOpenTime":[{"endTime":"22:00","startTime":"11:00"}]},"infoList":[{"customerNumber":"100","deskType":"中","guid":"8b86d1f06960496a9ce745a62eb9ef04","hasDeposit":0,"imgUrl":[],"name":"包房2","re":[],"remark":"海洋之琴面积120平方米，适合携一群客人用餐，头型端庄大方，可容纳10-14人。","seatNumber":"12","sortLevel":"3","status":1,"workingStatus":1}]}
     */

    private String date;
    /**
     * In the sample deskType is 0, while the desks carry labels such as 中 or ranges such as 5-6;
     * this field is a String either way and is passed through unchanged.
     */
    private String deskType;
    /**
     * id is a String here, while other restaurant models keep their restaurant id as an int resId;
     * this class converts between the two nowhere.
     */
    private String id;
    private RestaurantSitauctionDeskResult result;

    public String getDate() {
        return date;
    }

    public String getDeskType() {
        return deskType;
    }

    public String getId() {
        return id;
    }

    public RestaurantSitauctionDeskResult getResult() {
        return result;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeskType(String deskType) {
        this.deskType = deskType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResult(RestaurantSitauctionDeskResult result) {
        this.result = result;
    }

    /**
     * Extends BaseBean; its three parts are independent, so any one of them may be null while the
     * others are set, and each list getter returns the stored list itself.
     */
    public static class RestaurantSitauctionDeskResult extends BaseBean {
        /**
         * countInfo : [{"countRes":1,"deskType":"中","tableCount":1},{"countRes":0,"deskType":"大","tableCount":0},{"countRes":0,"deskType":"5-6","tableCount":0},{"countRes":0,"deskType":"11-12","tableCount":0},{"countRes":0,"deskType":"15-20","tableCount":0}]
         * hotelServices : {"resOpenTime":[{"endTime":"22:00","startTime":"11:00"}]}
         * infoList : [{"customerNumber":"100","deskType":"中","guid":"8b86d1f06960496a9ce745a62eb9ef04","hasDeposit":0,"imgUrl":[],"name":"包房2","re":[],"remark":"海洋之琴面积120平方米，适合携一群客人用餐，头型端庄大方，可容纳10-14人。","seatNumber":"12","sortLevel":"3","status":1,"workingStatus":1}]
         */

        private List<DeskCountInfo> countInfo;
        /**
         * Holds the opening hours; in the sample these are start and end times of day given as
         * text, which need parsing before any comparison.
         */
        private HotelServices hotelServices;
        private List<RestaurantDeskResult> infoList;

        public List<DeskCountInfo> getCountInfo() {
            return countInfo;
        }

        public HotelServices getHotelServices() {
            return hotelServices;
        }

        public List<RestaurantDeskResult> getInfoList() {
            return infoList;
        }

        public void setCountInfo(List<DeskCountInfo> countInfo) {
            this.countInfo = countInfo;
        }

        public void setHotelServices(HotelServices hotelServices) {
            this.hotelServices = hotelServices;
        }

        public void setInfoList(List<RestaurantDeskResult> infoList) {
            this.infoList = infoList;
        }
    }
}
