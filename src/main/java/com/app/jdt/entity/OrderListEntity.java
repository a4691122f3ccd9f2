/*
 * Describes one row of a room and order list: order id, room number, room type, return and leave
 * times, a cleaning status string and two int status codes, plus order status, a door lock flag
 * and laifou as strings. Unlike the beans beside it, it does not extend BaseBean. A public
 * isSelect flag stores selection on the object itself, so rows rebuilt from new objects start
 * unselected again.
 */
package com.app.jdt.entity;

public class OrderListEntity {
    private String orderGuid;
    /**
     * 房间号
     */
    private String fjh;
    /**
     * 房间类型
     */
    private String hymc;
    /**
     * 返回时间
     */
    private String tfrqTime;
    /**
     * 清洁状态
     */
    private String cleanStatus;
    /**
     * 离房时间
     */
    private String jzTime;
    /**
     * 清理状态
     */
    private int clzt;
    /**
     * 催查状态
     */
    private int cczt;
    private String laifou;//来否

    /**
     * cczt and clzt are primitive ints, so an unset status reads as 0 and cannot be told apart
     * from a real 0 code.
     */
    public int getCczt() {
        return cczt;
    }

    public String getCleanStatus() {
        return cleanStatus;
    }

    public int getClzt() {
        return clzt;
    }

    public String getFjh() {
        return fjh;
    }

    public String getHymc() {
        return hymc;
    }

    /**
     * Flag kept as a String, not a boolean, so callers compare text values; it is null until set.
     */
    public String getIsBluetoothDoor() {
        return isBluetoothDoor;
    }

    public String getJzTime() {
        return jzTime;
    }

    public String getLaifou() {
        return laifou;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getTfrqTime() {
        return tfrqTime;
    }

    public void setCczt(int cczt) {
        this.cczt = cczt;
    }

    public void setCleanStatus(String cleanStatus) {
        this.cleanStatus = cleanStatus;
    }

    public void setClzt(int clzt) {
        this.clzt = clzt;
    }

    public void setFjh(String fjh) {
        this.fjh = fjh;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }

    public void setIsBluetoothDoor(String isBluetoothDoor) {
        this.isBluetoothDoor = isBluetoothDoor;
    }

    public void setJzTime(String jzTime) {
        this.jzTime = jzTime;
    }

    public void setLaifou(String laifou) {
        this.laifou = laifou;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setTfrqTime(String tfrqTime) {
        this.tfrqTime = tfrqTime;
    }

    /**
     * Declared after the accessors; field order has no effect on how they work.
     */
    private String orderStatus;//订单状态
    private String isBluetoothDoor; //是否是蓝牙门锁

    /**
     * Read and written directly, with no getter or setter; every new instance starts as false.
     */
    public  boolean isSelect = false;
}
