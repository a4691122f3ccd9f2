/*
 * Holds the fields of one detail record as plain state, with a getter and setter for each field
 * and a nested Ddrzr object. No method computes or checks anything, so each getter returns exactly
 * what its setter stored.
 */
package com.app.jdt.entity;

/**
 * 未领卡详情返回
 * @ClassName: SheshiBreakFirstWlkDetail 
 */
public class SheshiBreakFirstWlkDetail extends BaseBean {
	/**
	 * Money-like values here are Strings, unlike balance in SheshiBreakFirstWlkList, which is a
	 * double, so copying between the two needs a conversion.
	 */
	private String balance;
	private String building;
	/**
	 * Nested object held by reference; it is null until setDdrzr is called.
	 */
	private Ddrzr ddrzr;
	private String endTime;
	private String guid;
	/**
	 * Primitive int, so an unset value reads as 0 rather than null, and callers cannot tell an
	 * unset count from a real zero.
	 */
	private int hours;
	private String money;
	private String mph;
	private String operatorName;
	private String orderGuid;
	private String orderStatus;
	private String payName;
	private String payNo;
	/**
	 * Stored as an int here, while SheshiBreakFirstWlkList and SheshiBreakFirstWlkInfo keep
	 * payStyle as a String, so moving a value between these classes needs a parse or a format
	 * step.
	 */
	private int payStyle;
	private String payTime;
	/**
	 * Also a primitive int that defaults to 0; SheshiBreakFirstWlkList keeps the same field as a
	 * String.
	 */
	private int personNum;
	private String price;
	private String remark;
	private String serialNo;
	private String status;
	public String getBalance() {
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
	public String getGuid() {
		return guid;
	}
	public int getHours() {
		return hours;
	}
	public String getMoney() {
		return money;
	}
	public String getMph() {
		return mph;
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
	public int getPayStyle() {
		return payStyle;
	}
	public String getPayTime() {
		return payTime;
	}
	public int getPersonNum() {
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
	public void setBalance(String balance) {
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
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public void setHours(int hours) {
		this.hours = hours;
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
	public void setPayStyle(int payStyle) {
		this.payStyle = payStyle;
	}
	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}
	public void setPersonNum(int personNum) {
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
