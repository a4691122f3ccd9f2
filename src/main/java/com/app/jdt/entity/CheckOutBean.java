/*
 * Plain holder of a price, a room info text and two int codes, state and type. Fields start at
 * zero or null and change only through the setters.
 */
package com.app.jdt.entity;

public class CheckOutBean extends BaseBean {
    /**
     * The amount is kept as a double, so sums of prices can carry binary rounding.
     */
    private double price;
    private String roomInfo;
    private int state;
    private int type;

    public double getPrice() {
        return price;
    }

    public String getRoomInfo() {
        return roomInfo;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRoomInfo(String roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }
}
