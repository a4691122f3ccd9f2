/*
 * Holds an order status string and a result map from string keys to Integer values, each with a
 * plain getter and setter.
 */
package com.app.jdt.model;

import java.util.LinkedHashMap;

/**
 * 跟进--筛选
 */
public class FollowUpFilterModel extends BaseModel {

    private String orderStatus;

    /**
     * LinkedHashMap keeps keys in insertion order, so iterating result gives them in the order
     * they were put in, and its Integer values may be null.
     */
    private LinkedHashMap<String, Integer> result;

    public String getOrderStatus() {
        return orderStatus;
    }

    public LinkedHashMap<String, Integer> getResult() {
        return result;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setResult(LinkedHashMap<String, Integer> result) {
        this.result = result;
    }
}
