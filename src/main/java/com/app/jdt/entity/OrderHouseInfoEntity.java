/*
 * Holds room details for an order as string fields with direct getters and setters. getMph is the
 * one derived getter: it passes both mph and houseNo to FontFormat.chooseNonEmpty instead of
 * returning mph. Its result therefore depends on two fields and on that helper. Every other field
 * is kept as a String and returned as stored, with no parsing or validation.
 */
package com.app.jdt.entity;

import com.app.jdt.util.FontFormat;

/**
 * Unlike the other entity classes alongside it, this class does not extend BaseBean, so it
 * inherits nothing from that class.
 */
public class OrderHouseInfoEntity {
	private String orderGuid;
	/**
	 * Read by both getHouseNo and getMph, so houseNo is a second input to the mph value.
	 */
	private String houseNo;
	private String mph;
	private String flss;
	private String rzrq;
	private String tfrq;
	private String rzts;
	private String houseGuid;
	private String louceng;
	private String fjh;
	private String fx;
	private String fxmc;
	private String chuangxing;
	private String fwmj;
	private String zaocan;
	private String hymc;
	private String rsxz;
	private String cleanStatus;
	// 是否是蓝牙门锁
	private String isBluetoothDoor;
	
	
	public String getChuangxing() {
		return chuangxing;
	}
	
	public String getCleanStatus() {
		return cleanStatus;
	}
	
	public String getFjh() {
		return fjh;
	}
	
	public String getFlss() {
		return flss;
	}
	
	public String getFwmj() {
		return fwmj;
	}
	
	public String getFx() {
		return fx;
	}
	
	public String getFxmc() {
		return fxmc;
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
	
	public String getLouceng() {
		return louceng;
	}
	
	/**
	 * Returns FontFormat.chooseNonEmpty applied to mph and houseNo, not the raw stored value; setMph stores its
	 * input unchanged, so a value set here may not read back the same.
	 */
	public String getMph() {
		return FontFormat.chooseNonEmpty(mph, houseNo);
	}
	
	public String getOrderGuid() {
		return orderGuid;
	}
	
	public String getRsxz() {
		return rsxz;
	}
	
	public String getRzrq() {
		return rzrq;
	}
	
	public String getRzts() {
		return rzts;
	}
	
	public String getTfrq() {
		return tfrq;
	}
	
	public String getZaocan() {
		return zaocan;
	}
	
	public void setChuangxing(String chuangxing) {
		this.chuangxing = chuangxing;
	}
	
	public void setCleanStatus(String cleanStatus) {
		this.cleanStatus = cleanStatus;
	}
	
	public void setFjh(String fjh) {
		this.fjh = fjh;
	}
	
	public void setFlss(String flss) {
		this.flss = flss;
	}
	
	public void setFwmj(String fwmj) {
		this.fwmj = fwmj;
	}
	
	public void setFx(String fx) {
		this.fx = fx;
	}
	
	public void setFxmc(String fxmc) {
		this.fxmc = fxmc;
	}
	
	public void setHouseGuid(String houseGuid) {
		this.houseGuid = houseGuid;
	}
	
	/**
	 * Setting houseNo can change what getMph returns as well as getHouseNo, because getMph passes
	 * houseNo to FontFormat.chooseNonEmpty.
	 */
	public void setHouseNo(String houseNo) {
		this.houseNo = houseNo;
	}
	
	public void setHymc(String hymc) {
		this.hymc = hymc;
	}
	
	public void setIsBluetoothDoor(String isBluetoothDoor) {
		this.isBluetoothDoor = isBluetoothDoor;
	}
	
	public void setLouceng(String louceng) {
		this.louceng = louceng;
	}
	
	/**
	 * No getter here returns the stored mph alone; every read goes through
	 * FontFormat.chooseNonEmpty in getMph.
	 */
	public void setMph(String mph) {
		this.mph = mph;
	}
	
	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}
	
	public void setRsxz(String rsxz) {
		this.rsxz = rsxz;
	}
	
	public void setRzrq(String rzrq) {
		this.rzrq = rzrq;
	}
	
	public void setRzts(String rzts) {
		this.rzts = rzts;
	}
	
	public void setTfrq(String tfrq) {
		this.tfrq = tfrq;
	}
	
	public void setZaocan(String zaocan) {
		this.zaocan = zaocan;
	}
	
}
