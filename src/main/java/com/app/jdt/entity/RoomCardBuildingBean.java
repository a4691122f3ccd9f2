/*
 * Groups room card entries under one hymc value, with a count and a list of RoomCardBean items.
 * count is set separately, so nothing here keeps it equal to the list's size.
 */
package com.app.jdt.entity;

import java.util.List;

public class RoomCardBuildingBean extends BaseBean {
    private int count;
    private String hymc;
    private List<RoomCardBean> orderList;

    public int getCount() {
        return count;
    }

    public String getHymc() {
        return hymc;
    }

    public List<RoomCardBean> getOrderList() {
        return orderList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }

    public void setOrderList(List<RoomCardBean> orderList) {
        this.orderList = orderList;
    }
}
