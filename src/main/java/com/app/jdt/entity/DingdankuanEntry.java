/*
 * Holds one entry as plain fields: a trade amount, an expenditure type, room and member details,
 * order fields and several amounts. Its only derived value is getMph, which passes mph and houseNo
 * to FontFormat.chooseNonEmpty. Every other getter returns its field unchanged, and every setter
 * stores its value without any check.
 */
package com.app.jdt.entity;

import com.app.jdt.util.FontFormat;

public class DingdankuanEntry extends BaseBean {
	/**
	 * tradeMoney, like the other doubles here, stays 0 until set, so a 0 cannot be told apart from
	 * a value that was never filled in.
	 */
	private double tradeMoney;
	private String expenditureType;
	private String guid;
	private String houseNo;
	private String hymc;
	private String memberName;
	private String memberNo;
	private String mph;
	private String orderType;
	private double qtxf;
	private String rzrq;
	/**
	 * rzts is an int in this class, while Detail keeps a field of the same name as a String.
	 */
	private int rzts;
	private String sqdh;
	private String xm;
	private double yj;
	private double zje;
	private double ffxj;




	public String getExpenditureType() {
		return expenditureType;
	}

	public double getFfxj() {
		return ffxj;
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

	public String getMemberName() {
		return memberName;
	}

	public String getMemberNo() {
		return memberNo;
	}

	public String getMph() {
		// Gives mph first and houseNo second to FontFormat.chooseNonEmpty, so this getter can
		// return something other than the value setMph stored.
		return FontFormat.chooseNonEmpty(mph, houseNo);
	}

	public String getOrderType() {
		return orderType;
	}

	public double getQtxf() {
		return qtxf;
	}

	public String getRzrq() {
		return rzrq;
	}

	public int getRzts() {
		return rzts;
	}

	public String getSqdh() {
		return sqdh;
	}

	public double getTradeMoney() {
		return tradeMoney;
	}

	public String getXm() {
		return xm;
	}

	public double getYj() {
		return yj;
	}

	public double getZje() {
		return zje;
	}

	public void setExpenditureType(String expenditureType) {
		this.expenditureType = expenditureType;
	}

	public void setFfxj(double ffxj) {
		this.ffxj = ffxj;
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

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	/**
	 * Writes only mph; houseNo is still read by getMph as the second choice.
	 */
	public void setMph(String mph) {
		this.mph = mph;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setQtxf(double qtxf) {
		this.qtxf = qtxf;
	}

	public void setRzrq(String rzrq) {
		this.rzrq = rzrq;
	}

	public void setRzts(int rzts) {
		this.rzts = rzts;
	}

	public void setSqdh(String sqdh) {
		this.sqdh = sqdh;
	}

	public void setTradeMoney(double tradeMoney) {
		this.tradeMoney = tradeMoney;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public void setYj(double yj) {
		this.yj = yj;
	}

	public void setZje(double zje) {
		this.zje = zje;
	}

}
