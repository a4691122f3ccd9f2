/*
 * Serializable per-room status bean for the room-status view: room identity and type, the linked
 * order, check-in and check-out dates and times, separate hourly-room states, lock and cleaning
 * states, display colour and selection flags. StatusHouseGroup keeps lists of these in its
 * roomSituactionInfoList. Accessors read and write fields directly except getMph, which routes
 * through FontFormat. flag starts at 2, while every other field starts at Java's default of null,
 * 0 or false.
 */
package com.app.jdt.entity;

import com.app.jdt.util.FontFormat;

import java.io.Serializable;

/**
 * Serializing this object also writes fwddzb and house, so Fwddzb and House must be serializable
 * too, or ObjectOutputStream throws NotSerializableException when it reaches a non-null one.
 */
public class StatusHouseChild implements Serializable {

	private String checkInState; // 入住信息时间

	private String checkState; // 清洁状态

	private String cleanState;

	private String dayFlag;  //hourly钟点，general综

	/**
	 * Only field with an initializer: a new instance reports 2 from getFlag until setFlag replaces
	 * it; the meaning of each value is not defined in this class.
	 */
	private int flag = 2;

	private Fwddzb fwddzb; // 固定保存房间信息

	private String fxGuid;

	private String fxmc; // 房型简称

	/**
	 * YES/NO is kept as a String rather than a boolean, so checks must compare content with
	 * equals, and null matches neither value.
	 */
	private String hasOrder; //是否有订单（NO/YES）

	private String hourlyCheckInState;

	private String hourlyLeaveCheckState;

	/**
	 * Starts at 0 and changes only through setHourlyOrderCount; nothing here keeps it consistent
	 * with hourlyRoomState or the order fields, and hours likewise defaults to 0.
	 */
	private int hourlyOrderCount;

	private String hourlyRoomState; // 是否钟点房退房或者住

	private int hours;  //小时数

	private House house; //房间信息

	private String houseGuid; //房间guid

	private String houseNo;  //房间号

	private String hymc; //会员名称

	private String isBluetoothDoor; //是否使用蓝牙门锁

	private String isCanBook; //是否预定

	private String isCanChange; //是否可转房

	/**
	 * The field carries an is-prefix, but its accessors are isGlOrder/setGlOrder, so JavaBeans
	 * introspection names the property glOrder; isLongSelect and isSelect follow the same pattern.
	 */
	private boolean isGlOrder; //是否是管理订单，不能修改不能预定

	private boolean isLongSelect; //是否长期加钟

	private boolean isSelect; //是否选中

	private String leaveCheckState; //退房时间

	private String leaveState;

	private String lockState; //门锁状态

	private String mph; //名牌

	private String noPay; //代扣款

	private String orderGuid;
	/**
	 * Set independently of dayFlag, which also separates hourly from general stays; the class does
	 * not check that the two agree.
	 */
	private String orderType; //钟点非钟点类型

	/**
	 * Price is text, so any arithmetic on it needs parsing by the caller.
	 */
	private String price;

	private String roomState; //房间状态

	private String rzrq; //入住日期

	private String rzrqTime;  //入住时间

	private String rzts; // 入住的时间

	private String sizeChild;

	private String tfrq; //离开日期

	private String tfrqTime; // 离开时间

	private String wordColor; // 字体颜色

	private String yk; // 赢款

	public String getCheckInState() {
		return checkInState;
	}

	public String getCheckState() {
		return checkState;
	}

	public String getCleanState() {
		return cleanState;
	}

	public String getDayFlag() {
		return dayFlag;
	}

	public int getFlag() {
		return this.flag;
	}

	public Fwddzb getFwddzb() {
		return fwddzb;
	}

	public String getFxGuid() {
		return fxGuid;
	}

	public String getFxmc() {
		return fxmc;
	}

	public String getHasOrder() {
		return hasOrder;
	}

	public String getHourlyCheckInState() {
		return hourlyCheckInState;
	}

	public String getHourlyLeaveCheckState() {
		return hourlyLeaveCheckState;
	}

	public int getHourlyOrderCount() {
		return hourlyOrderCount;
	}

	public String getHourlyRoomState() {
		return hourlyRoomState;
	}

	public int getHours() {
		return hours;
	}

	public House getHouse() {
		return house;
	}

	public String getHouseGuid() {
		return houseGuid;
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

	public String getIsCanBook() {
		return isCanBook;
	}

	public String getIsCanChange() {
		return isCanChange;
	}

	public String getLeaveCheckState() {
		return leaveCheckState;
	}

	public String getLeaveState() {
		return leaveState;
	}

	public String getLockState() {
		return lockState;
	}

	/**
	 * Returns FontFormat.chooseNonEmpty(mph, houseNo) instead of the raw field, so the value read
	 * can differ from what setMph stored; the choice between mph and houseNo is made inside
	 * FontFormat.
	 */
	public String getMph() {
		return FontFormat.chooseNonEmpty(mph, houseNo);
	}

	public String getNoPay() {
		return noPay;
	}

	public String getOrderGuid() {
		return orderGuid;
	}

	public String getOrderType() {
		return orderType;
	}

	public String getPrice() {
		return price;
	}

	public String getRoomState() {
		return roomState;
	}

	public String getRzrq() {
		return rzrq;
	}

	public String getRzrqTime() {
		return rzrqTime;
	}

	public String getRzts() {
		return rzts;
	}

	public String getSizeChild() {
		return sizeChild;
	}

	public String getTfrq() {
		return tfrq;
	}

	public String getTfrqTime() {
		return tfrqTime;
	}

	public String getWordColor() {
		return wordColor;
	}

	public String getYk() {
		return yk;
	}

	public boolean isGlOrder() {
		return isGlOrder;
	}

	public boolean isLongSelect() {
		return isLongSelect;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setCheckInState(String checkInState) {
		this.checkInState = checkInState;
	}

	public void setCheckState(String checkState) {
		this.checkState = checkState;
	}

	public void setCleanState(String cleanState) {
		this.cleanState = cleanState;
	}

	public void setDayFlag(String dayFlag) {
		this.dayFlag = dayFlag;
	}

	/**
	 * Overwrites the default of 2 with any int; there is no range check.
	 */
	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setFwddzb(Fwddzb fwddzb) {
		this.fwddzb = fwddzb;
	}

	public void setFxGuid(String fxGuid) {
		this.fxGuid = fxGuid;
	}

	public void setFxmc(String fxmc) {
		this.fxmc = fxmc;
	}

	public void setGlOrder(boolean isGlOrder) {
		this.isGlOrder = isGlOrder;
	}

	public void setHasOrder(String hasOrder) {
		this.hasOrder = hasOrder;
	}

	public void setHourlyCheckInState(String hourlyCheckInState) {
		this.hourlyCheckInState = hourlyCheckInState;
	}

	public void setHourlyLeaveCheckState(String hourlyLeaveCheckState) {
		this.hourlyLeaveCheckState = hourlyLeaveCheckState;
	}

	public void setHourlyOrderCount(int hourlyOrderCount) {
		this.hourlyOrderCount = hourlyOrderCount;
	}

	public void setHourlyRoomState(String hourlyRoomState) {
		this.hourlyRoomState = hourlyRoomState;
	}

	public void setHours(int hours) {
		this.hours = hours;
	}

	public void setHouse(House house) {
		this.house = house;
	}

	public void setHouseGuid(String houseGuid) {
		this.houseGuid = houseGuid;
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

	public void setIsCanBook(String isCanBook) {
		this.isCanBook = isCanBook;
	}

	public void setIsCanChange(String isCanChange) {
		this.isCanChange = isCanChange;
	}

	public void setLeaveCheckState(String leaveCheckState) {
		this.leaveCheckState = leaveCheckState;
	}

	public void setLeaveState(String leaveState) {
		this.leaveState = leaveState;
	}

	public void setLockState(String lockState) {
		this.lockState = lockState;
	}

	public void setLongSelect(boolean isLongSelect) {
		this.isLongSelect = isLongSelect;
	}

	/**
	 * Stores mph exactly as given; any substitution involving houseNo happens only when reading
	 * through getMph.
	 */
	public void setMph(String mph) {
		this.mph = mph;
	}

	public void setNoPay(String noPay) {
		this.noPay = noPay;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setRoomState(String roomState) {
		this.roomState = roomState;
	}

	public void setRzrq(String rzrq) {
		this.rzrq = rzrq;
	}

	public void setRzrqTime(String rzrqTime) {
		this.rzrqTime = rzrqTime;
	}

	public void setRzts(String rzts) {
		this.rzts = rzts;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public void setSizeChild(String sizeChild) {
		this.sizeChild = sizeChild;
	}

	public void setTfrq(String tfrq) {
		this.tfrq = tfrq;
	}

	public void setTfrqTime(String tfrqTime) {
		this.tfrqTime = tfrqTime;
	}

	public void setWordColor(String wordColor) {
		this.wordColor = wordColor;
	}

	public void setYk(String yk) {
		this.yk = yk;
	}
}
