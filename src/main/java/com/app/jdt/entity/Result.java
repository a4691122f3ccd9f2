/*
 * Wraps one House for a room details reply, through a getter and setter.
 */
package com.app.jdt.entity;

/**
 * 房间详情
 */
public class Result extends BaseBean {
    private House house;

    public House getHouse() {
        return house;
    }

    public void setHouse(House house) {
        this.house = house;
    }
}
