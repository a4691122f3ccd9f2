/*
 * Builds a room card entry from a stay order and its house, and exposes the result through
 * getters. The two-argument constructor reads the order and the house, joins the guest names into
 * one string, stamps the begin time with the current time, and picks zddj from the order's room
 * records based on the hour-room flag. Two getters do more than return a field: getFjh combines
 * fjh with houseNo through FontFormat.chooseNonEmpty, and isExpirationTime passes endDate to
 * DateUtilFormat.isBeforeNow on every call.
 */
package com.app.jdt.entity;

import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;

import java.util.List;

public class RoomCardBean extends BaseBean {
    private String beginDate;
    private String beginToEndDate;
    private String endDate;
    private String fjh;
    private String houseNo;
    private String hymc;
    private String isBluetoothDoor;
    private boolean isHourRoom;
    private int lczs;
    private int louceng; //楼层
    private int num;
    private String orderGuid;
    private String orderStatus;
    private String orderType;
    private int rzrs; // 入住人数
    private String rzrxm; // 入住人姓名
    private int rzts; // 入住天数
    private double zddj;

    public RoomCardBean() {
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getBeginToEndDate() {
        return beginToEndDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Does not return the raw field: the value passes through FontFormat.chooseNonEmpty together
     * with houseNo.
     */
    public String getFjh() {
        return FontFormat.chooseNonEmpty(fjh, houseNo);
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getHymc() {
        return hymc;
    }

    public String getIsBluetoothDoor() {
        return isBluetoothDoor;
    }

    public int getLczs() {
        return lczs;
    }

    public int getLouceng() {
        return louceng;
    }

    public int getNum() {
        return num;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getRzrs() {
        return rzrs;
    }

    public String getRzrxm() {
        return rzrxm;
    }

    public int getRzts() {
        return rzts;
    }

    public double getZddj() {
        return zddj;
    }

    /**
     * Evaluated on each call rather than stored, so the same bean can return a different answer
     * later. endDate is the string the constructor built from getTfrq(), a space, and
     * getTfrqTime().
     */
    public boolean isExpirationTime() {
        return DateUtilFormat.isBeforeNow(endDate);
    }

    public boolean isHourRoom() {
        return isHourRoom;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setBeginToEndDate(String beginToEndDate) {
        this.beginToEndDate = beginToEndDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFjh(String fjh) {
        this.fjh = fjh;
    }

    public void setHourRoom(boolean hourRoom) {
        isHourRoom = hourRoom;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }

    public void setIsBluetoothDoor(String isBluetoothDoor) {
        this.isBluetoothDoor = isBluetoothDoor;
    }

    public void setLczs(int lczs) {
        this.lczs = lczs;
    }

    public void setLouceng(int louceng) {
        this.louceng = louceng;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setRzrs(int rzrs) {
        this.rzrs = rzrs;
    }

    public void setRzrxm(String rzrxm) {
        this.rzrxm = rzrxm;
    }

    public void setRzts(int rzts) {
        this.rzts = rzts;
    }

    public void setZddj(double zddj) {
        this.zddj = zddj;
    }

    public RoomCardBean(Fwddzb order, House house) {
        setOrderGuid(order.getGuid()); // 标识订单号
        // Joins date and time with a single space. String concatenation turns a null part into the
        // text null inside the result.
        setEndDate(order.getTfrq() + " " + order.getTfrqTime()); // 预离时间

        // The begin date is the moment of construction, not a date read from the order, formatted
        // as yyyy-MM-dd HH:mm.
        setBeginDate(DateUtilFormat.formatNow("yyyy-MM-dd HH:mm")); // 入住时间

        // An explicit house argument wins. The order's own house is used only when the argument is
        // null, and if both are null the house-derived fields stay unset.
        if (house == null) {
            house = order.getHouse();
        }
        if (house != null) {
            setFjh(house.getMph()); //房间号
            setHouseNo(house.getHouseNo()); //房号

            setHymc(house.getHuayuan().getHymc()); // 花园名称

            setLouceng(house.getLouceng()); //楼层
        }

        setOrderType(order.getOrderType());
        setOrderStatus(order.getStatus());
        setRzts(order.getRzts());

        List<Ddrzr> list = order.getDdrzrList();
        // Each name is followed by 、, and the trailing one is cut off below; e.g. names A and B
        // build A、B、 and then become A、B.
        StringBuffer nameStr = new StringBuffer();
        for (Ddrzr info : list) {
            nameStr.append(info.getXm() + "、");
        }
        // An empty guest list appends nothing, so rzrxm stays null rather than becoming an empty
        // string.
        if (nameStr.length() > 0) {
            setRzrxm(nameStr.substring(0, nameStr.length() - 1));
        }

        // Set to the list size, so an empty guest list gives 0.
        setRzrs(list.size());
        setHourRoom(order.isHourRoom());

        // Reads isHourRoom, so it depends on setHourRoom above having run first. Hour rooms take
        // zddj from the first room record. Other orders take the last record's qrfj divided by
        // 1440.0; e.g. qrfj 288.0 gives 0.2. With no records, zddj is 0.
        if (isHourRoom && order.getDdfjxxList().size() > 0) {
            zddj = order.getDdfjxxList().get(0).getZddj();
        } else if (!isHourRoom && order.getDdfjxxList().size() > 0) {
            int index = order.getDdfjxxList().size() - 1;
            zddj = order.getDdfjxxList().get(index).getQrfj() / 1440.0;
        } else {
            zddj = 0;
        }
    }
}
