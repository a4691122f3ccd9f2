/*
 * Carries a date, an order status and a restaurant id for one query, and keeps the returned list
 * of BookSortBean entries, one per seating area in the sample. All fields are private with plain
 * accessors, and the list getter returns the stored list itself. The sample entries carry a
 * sortLevel string for each area, but nothing in this class sorts the list, so its order is
 * whatever the setter received.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BookSortBean;

import java.util.List;

/**
 * Description: 餐饮模块：包间
 */

public class RestaurantBookSortModel extends BaseModel {

    /**
     * date : 2017-08-29
     * orderStatus : 2517b80d792c480081d2ba4e15fa3f9a
     * resId : 1
     * result : [{"addTime":1503979606568,"guid":"003412400a74468e8b3667988eec5f25","hasDeposit":1,"name":"包厢","sortLevel":"3","workingStatus":1,"remark":"有5个包厢，可容纳20-150人","seatNumber":"3-150","status":1},{"addTime":1503981102370,"guid":"0414ee23fd414b2f8888fcc3047e2137","hasDeposit":1,"name":"大厅","sortLevel":"2","workingStatus":1,"remark":"大厅可容纳50张桌子，可开展婚宴、寿宴、满月酒等，也可用于会议公益拍卖活动等，能够承接各类中西式自助餐冷餐会酒会","seatNumber":"20","status":1},{"addTime":1503980316279,"guid":"bafb582915624e628e46d8c2f10f1dd7","hasDeposit":1,"name":"露台","sortLevel":"1","workingStatus":1,"remark":"该区域专为三口之家设计，童叟不欺随坐随点，加班加点，全岛景色","seatNumber":"4","status":1}]
     */

    private String date;
    private String orderStatus;
    private int resId;
    private List<BookSortBean> result;

    public String getDate() {
        return date;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getResId() {
        return resId;
    }

    public List<BookSortBean> getResult() {
        return result;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setResult(List<BookSortBean> result) {
        this.result = result;
    }
}
