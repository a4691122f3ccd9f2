/*
 * Holds one row of the list together with a nested Ddrzr object. The getters and setters are
 * plain, except getMph, which passes mph and houseNo to FontFormat.chooseNonEmpty instead of
 * returning its own field. Numeric-looking values other than balance are kept as Strings, so no
 * parsing or range check happens here.
 */
package com.app.jdt.entity;

import com.app.jdt.util.FontFormat;

/**
 * 未领卡返回 list
 * 
 * @ClassName: SheshiBreakFirstWlkList
 */
public class SheshiBreakFirstWlkList extends BaseBean {
	/**
	 * A primitive double, so it reads 0.0 until set and can never be null;
	 * SheshiBreakFirstWlkDetail keeps balance as a String.
	 */
	private double balance;
	private String building;
	/**
	 * Held by reference and null until setDdrzr is called.
	 */
	private Ddrzr ddrzr;
	private String endTime;
	private String floor;
	private String guid;
	/**
	 * hours, personNum and payStyle are Strings here but ints in SheshiBreakFirstWlkDetail, so
	 * copying between the two classes needs a parse or a format step.
	 */
	private String hours;
	/**
	 * Read by getMph as well as by getHouseNo, so setting houseNo can change what getMph returns
	 * even when mph itself is unchanged.
	 */
	private String houseNo;
	private String money;
	/**
	 * Only setMph writes this field, and it is read only by getMph, which always passes it through
	 * FontFormat.chooseNonEmpty together with houseNo.
	 */
	private String mph;
	private String operatorName;
	private String orderGuid;
	private String orderStatus;
	private String payName;
	private String payNo;
	private String payStyle;
	private String payTime;
	private String personNum;
	private String price;
	private String remark;
	private String serialNo;
	private String status;

	public double getBalance() {
		return balance;
	}

	public String getBuilding() {
		return building;
	}

	public Ddrzr getDdrzr() {
		return ddrzr;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getFloor() {
		return floor;
	}

	public String getGuid() {
		return guid;
	}

	public String getHours() {
		return hours;
	}

	public String getHouseNo() {
		return houseNo;
	}

	public String getMoney() {
		return money;
	}

	/**
	 * Returns FontFormat.chooseNonEmpty(mph, houseNo) rather than the raw field, so houseNo affects the
	 * result and a get after setMph may not match the stored value.
	 */
	public String getMph() {
		return FontFormat.chooseNonEmpty(mph, houseNo);
	}

	public String getOperatorName() {
		return operatorName;
	}

	public String getOrderGuid() {
		return orderGuid;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getPayName() {
		return payName;
	}

	public String getPayNo() {
		return payNo;
	}

	public String getPayStyle() {
		return payStyle;
	}

	public String getPayTime() {
		return payTime;
	}

	public String getPersonNum() {
		return personNum;
	}

	public String getPrice() {
		return price;
	}

	public String getRemark() {
		return remark;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public String getStatus() {
		return status;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public void setBuilding(String building) {
		this.building = building;
	}

	public void setDdrzr(Ddrzr ddrzr) {
		this.ddrzr = ddrzr;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setHours(String hours) {
		this.hours = hours;
	}

	public void setHouseNo(String houseNo) {
		this.houseNo = houseNo;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setMph(String mph) {
		this.mph = mph;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	public void setPayNo(String payNo) {
		this.payNo = payNo;
	}

	public void setPayStyle(String payStyle) {
		this.payStyle = payStyle;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public void setPersonNum(String personNum) {
		this.personNum = personNum;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
