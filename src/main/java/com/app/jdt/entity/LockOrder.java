/*
 * Holds one order's door-lock view: the order and house identifiers, stay dates, guests, lock
 * fields and a per-unit price. It is filled either field by field through setters, or in one pass
 * by the constructor that reads an Fwddzb order and a House. Only that constructor sets
 * isFwddzbDate to true. Two accessors do more than return a field: getFjh falls back through
 * FontFormat.chooseNonEmpty with houseNo, and isExpirationTime compares endDate with the current
 * time.
 */
package com.app.jdt.entity;

import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class LockOrder extends BaseBean {

    private boolean isAllSelected;
    private String orderNumber;
    private String cleanStatus;
    private String orderGuid;
    private Integer rzts;
    private String houseNo;
    /**
     * A primitive int, so it reads 0 until set, and getLouceng boxes it to Integer.
     */
    private int louceng;
    private String macState;
    private String keyState;
    /**
     * 房间号
     */
    private String fjh;
    private String hymc;
    private List<DdrzrBlueList> ddrzrs;
    private String houseGuid;
    /**
     * 入住时间 格式："yyyy-MM-dd HH:mm"
     */
    private String beginDate;
    /**
     * 入住周期
     */
    private String beginToEndDate;
    /**
     * 酒店名称
     */
    private String hotelName;
    /**
     * Kept as a primitive int even though its accessors use Integer; the constructor sets it to
     * the size of ddrzrs.
     */
    private int ddrzrCount;
    private boolean isHourRoom;
    private double zddj;
    /**
     * 末次离开时间 格式："yyyy-MM-dd HH:mm"
     */
    private String endDate;
    private String orderStatus;
    private String isBluetoothDoor;
    private String lockMac;
    private String lockKey;
    private String orderType;

    /**
     * Passes the stored endDate string to DateUtilFormat.isBeforeNow, so the result depends on
     * that string's layout; the constructor builds it as the tfrq date, a space, then tfrqTime.
     */
    public boolean isExpirationTime() {
        return DateUtilFormat.isBeforeNow(endDate);
    }

    /**
     * 是否由订单数据构建
     */
    private boolean isFwddzbDate = false;

    public boolean isFwddzbDate() {
        return isFwddzbDate;
    }

    public void setFwddzbDate(boolean fwddzbDate) {
        isFwddzbDate = fwddzbDate;
    }

    public LockOrder() {

    }

    public String getLockKey() {
        return lockKey;
    }

    public void setLockKey(String lockKey) {
        this.lockKey = lockKey;
    }

    public String getLockMac() {
        return lockMac;
    }

    public void setLockMac(String lockMac) {
        this.lockMac = lockMac;
    }

    public String getIsBluetoothDoor() {
        return isBluetoothDoor;
    }

    public void setIsBluetoothDoor(String isBluetoothDoor) {
        this.isBluetoothDoor = isBluetoothDoor;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public boolean isAllSelected() {
        return isAllSelected;
    }

    public void setAllSelected(boolean allSelected) {
        isAllSelected = allSelected;
    }

    public double getZddj() {
        return zddj;
    }

    public void setZddj(double zddj) {
        this.zddj = zddj;
    }

    public String getBeginToEndDate() {
        return beginToEndDate;
    }

    public void setBeginToEndDate(String beginToEndDate) {
        this.beginToEndDate = beginToEndDate;
    }

    public boolean isHourRoom() {
        return isHourRoom;
    }

    public void setHourRoom(boolean hourRoom) {
        isHourRoom = hourRoom;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getCleanStatus() {
        return cleanStatus;
    }

    public void setCleanStatus(String cleanStatus) {
        this.cleanStatus = cleanStatus;
    }

    public Integer getDdrzrCount() {
        return ddrzrCount;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    public void setDdrzrCount(Integer ddrzrCount) {
        this.ddrzrCount = ddrzrCount;
    }

    public List<DdrzrBlueList> getDdrzrs() {
        return ddrzrs;
    }

    public void setDdrzrs(List<DdrzrBlueList> ddrzrs) {
        this.ddrzrs = ddrzrs;
    }

    public String getHouseGuid() {
        return houseGuid;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public String getKeyState() {
        return keyState;
    }

    public void setKeyState(String keyState) {
        this.keyState = keyState;
    }

    public String getMacState() {
        return macState;
    }

    public void setMacState(String macState) {
        this.macState = macState;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getHymc() {
        return hymc;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }

    public Integer getRzts() {
        return rzts;
    }

    public void setRzts(Integer rzts) {
        this.rzts = rzts;
    }

    public Integer getLouceng() {
        return louceng;
    }

    /**
     * Unboxes into the int field, so a null argument throws NullPointerException.
     */
    public void setLouceng(Integer louceng) {
        this.louceng = louceng;
    }

    /**
     * Not a plain getter. It returns the stored fjh passed through FontFormat.chooseNonEmpty
     * together with houseNo, so it can differ from what setFjh stored.
     */
    public String getFjh() {
        return FontFormat.chooseNonEmpty(this.fjh, this.houseNo);
    }

    public void setFjh(String fjh) {
        this.fjh = fjh;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public String getHouseNo() {
        return this.houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * fwddzb must be non-null, and so must its guest and room-detail lists; house may be null and
     * is then taken from fwddzb.getHouse(). Whichever house is used must have a non-null
     * getHuayuan().
     */
    public LockOrder(Fwddzb fwddzb, House house) {
        setOrderGuid(fwddzb.getGuid());
        // String concatenation writes the text "null" for any part that is missing, so a null
        // tfrqTime still produces a non-null endDate.
        setEndDate(fwddzb.getTfrq() +" "+ fwddzb.getTfrqTime());
        // beginDate is the time this object is built, not the order's rzrq; rzrq only appears in
        // beginToEndDate and in each guest entry.
        setBeginDate(DateUtilFormat.formatNow("yyyy-MM-dd HH:mm"));
        setBeginToEndDate(DateUtilFormat.formatParsedDay(fwddzb.getRzrq(), "MM月dd日") + "-" + DateUtilFormat.formatParsedDay(fwddzb.getTfrq(), "MM月dd日"));
        List<DdrzrBlueList> ddrzrIds = new ArrayList<>();
        // Each guest becomes one DdrzrBlueList that carries the whole order's rzrq and tfrq as its
        // own dates and keeps that guest's selection flag.
        for (Ddrzr ddrzr : fwddzb.getDdrzrList()) {
            DdrzrBlueList ddrzrId = new DdrzrBlueList();
            ddrzrId.setBeginDate(fwddzb.getRzrq());
            ddrzrId.setEndDate(fwddzb.getTfrq());
            ddrzrId.setDdrzrGuid(ddrzr.getGuid());
            ddrzrId.setLxdh(ddrzr.getLxdh());
            ddrzrId.setXm(ddrzr.getXm());
            ddrzrId.setSelected(ddrzr.isSelect());
            ddrzrIds.add(ddrzrId);
        }
        setDdrzrs(ddrzrIds);
        // Set from the list built just above, so the count always matches ddrzrs when this
        // constructor is used.
        setDdrzrCount(ddrzrIds.size());
        if (house == null) {
            house = fwddzb.getHouse();
        }
        setHouseGuid(house.getGuid());
        // Floor and room number are each passed through TextUtil.prependZeroIfSingle and then
        // joined, giving one string with the floor part first and the room part after it.
        setFjh(TextUtil.prependZeroIfSingle(String.valueOf(house.getLouceng())) + TextUtil.prependZeroIfSingle(String.valueOf(house.getFjh())));
        setHouseNo(house.getHouseNo());
        setHymc(house.getHuayuan().getHymc());
        setLouceng(house.getLouceng());
        setOrderNumber(fwddzb.getSqdh());
        setCleanStatus(house.getCleanstatus());
        setOrderStatus(fwddzb.getStatus());
        setRzts(fwddzb.getRzts());
        setIsBluetoothDoor(house.getIsBluetoothDoor());
        // This must run before the zddj branch below, because that branch reads isHourRoom.
        setHourRoom(fwddzb.isHourRoom());
        // Hour rooms take zddj from the first room-detail entry as it stands. Other orders take
        // the last entry's qrfj divided by 1440, so a qrfj of 288 gives 0.2. An empty list gives
        // 0.
        if (isHourRoom && fwddzb.getDdfjxxList().size() > 0) {
            zddj = fwddzb.getDdfjxxList().get(0).getZddj();
        } else if (!isHourRoom&&fwddzb.getDdfjxxList().size() > 0) {
            zddj = fwddzb.getDdfjxxList().get(fwddzb.getDdfjxxList().size() - 1).getQrfj() / 1440d;
        } else {
            zddj = 0d;
        }
        setOrderType(fwddzb.getOrderType());
        // Marks this object as built from order data; the no-argument constructor leaves the flag
        // false.
        isFwddzbDate = true;

    }

}
