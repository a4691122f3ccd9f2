/*
 * Holds one invoice record for an order as plain fields with direct getters and setters. getFjh is
 * the one derived getter: it passes fjh and houseNo to FontFormat.chooseNonEmpty, so its result
 * depends on both fields and on that helper. The numeric fields rzts, zje and money are
 * primitives, so they read 0 or 0.0 until set, while times and names stay strings.
 */
package com.app.jdt.entity;

import com.app.jdt.util.FontFormat;

public class OrderInvoiceDetailBean extends BaseBean {
	
	
	private String invoiceStatus;
	private String guid;
	private String orderGuid;
	/**
	 * houseNo is a second input to getFjh besides fjh, so changing it can change what getFjh
	 * returns.
	 */
	private String houseNo;
	private String fjh;
	private String louceng;
	private String hymc;
	private int rzts;
	/**
	 * zje and money are stored separately; nothing in this class computes one from the other or
	 * from rzts.
	 */
	private double zje;
	private String takeType;
	private String applyDate;
	private String applyBy;
	private String operateTime;
	private String operateName;
	private double money;
	private String orderType;
	public String getApplyBy() {
		return applyBy;
	}
	
	public String getApplyDate() {
		return applyDate;
	}
	
	/**
	 * Returns FontFormat.chooseNonEmpty applied to fjh and houseNo, not the raw stored value; setFjh stores its
	 * input unchanged, so a value set here may not read back the same.
	 */
	public String getFjh() {
		return FontFormat.chooseNonEmpty(fjh, houseNo);
	}
	
	public String getGuid() {
		return guid;
	}
	
	public String getHouseNo() {
		return houseNo;
	}
	
	public String getHymc() {
		return hymc;
	}
	
	public String getInvoiceStatus() {
		return invoiceStatus;
	}
	
	public String getLouceng() {
		return louceng;
	}
	
	public double getMoney() {
		return money;
	}
	
	public String getOperateName() {
		return operateName;
	}
	
	public String getOperateTime() {
		return operateTime;
	}
	
	public String getOrderGuid() {
		return orderGuid;
	}
	
	public String getOrderType() {
		return orderType;
	}
	
	public int getRzts() {
		return rzts;
	}
	
	public String getTakeType() {
		return takeType;
	}
	
	public double getZje() {
		return zje;
	}
	
	public void setApplyBy(String applyBy) {
		this.applyBy = applyBy;
	}
	
	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}
	
	/**
	 * getFjh never returns the stored fjh directly, and this class has no getter that returns the
	 * raw fjh value.
	 */
	public void setFjh(String fjh) {
		this.fjh = fjh;
	}
	
	public void setGuid(String guid) {
		this.guid = guid;
	}
	
	public void setHouseNo(String houseNo) {
		this.houseNo = houseNo;
	}
	
	public void setHymc(String hymc) {
		this.hymc = hymc;
	}
	
	public void setInvoiceStatus(String invoiceStatus) {
		this.invoiceStatus = invoiceStatus;
	}
	
	public void setLouceng(String louceng) {
		this.louceng = louceng;
	}
	
	public void setMoney(double money) {
		this.money = money;
	}
	
	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}
	
	public void setOperateTime(String operateTime) {
		this.operateTime = operateTime;
	}
	
	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}
	
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	
	public void setRzts(int rzts) {
		this.rzts = rzts;
	}
	
	public void setTakeType(String takeType) {
		this.takeType = takeType;
	}
	
	public void setZje(double zje) {
		this.zje = zje;
	}
}
