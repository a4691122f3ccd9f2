/*
 * Carries one order check result as a mutable bean extending BaseBean: amounts as doubles,
 * identifiers and names as strings, and a list of NonCashBean entries. Getters and setters pass
 * values through unchanged, and no amount is computed from another.
 */
package com.app.jdt.entity;

import java.util.List;

public class OrderVerificationResult extends BaseBean{
	private String zt;
	private String sqdh;
	/**
	 * 房间号
	 */
	private String fjh;

	private String orderType;

	/**
	 * 总金额
	 */
	private double zje;
	/**
	 * ce is a double like zje and ysk and defaults to 0.0; nothing here derives it from them.
	 */
	private double ce;
	/**
	 * 预收款
	 */
	private double ysk;

	/**
	 * 支付方式列表
	 */
	private List<NonCashBean> skList;

	/**
	 * hymc, guid, ptxxGuid and ptmc are stored as given; no lookup links ptxxGuid to ptmc.
	 */
	private String hymc;
	private String guid;
	private String ptxxGuid;
	private String ptmc;
	/**
	 * 楼层
	 */
	private String louceng;


	public double getCe() {
		return ce;
	}

	public String getFjh() {
		return fjh;
	}

	public String getGuid() {
		return guid;
	}

	public String getHymc() {
		return hymc;
	}

	public String getLouceng() {
		return louceng;
	}

	public String getOrderType() {
		return orderType;
	}

	public String getPtmc() {
		return ptmc;
	}

	public String getPtxxGuid() {
		return ptxxGuid;
	}

	/**
	 * Returns the stored list reference itself, so changes a caller makes to it show in this
	 * object; it is null until setSkList runs.
	 */
	public List<NonCashBean> getSkList() {
		return skList;
	}

	public String getSqdh() {
		return sqdh;
	}

	public double getYsk() {
		return ysk;
	}

	public double getZje() {
		return zje;
	}

	public String getZt() {
		return zt;
	}

	public void setCe(double ce) {
		this.ce = ce;
	}

	public void setFjh(String fjh) {
		this.fjh = fjh;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setHymc(String hymc) {
		this.hymc = hymc;
	}

	public void setLouceng(String louceng) {
		this.louceng = louceng;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setPtmc(String ptmc) {
		this.ptmc = ptmc;
	}

	public void setPtxxGuid(String ptxxGuid) {
		this.ptxxGuid = ptxxGuid;
	}

	/**
	 * Keeps the caller's list reference rather than building a new list.
	 */
	public void setSkList(List<NonCashBean> skList) {
		this.skList = skList;
	}

	public void setSqdh(String sqdh) {
		this.sqdh = sqdh;
	}

	public void setYsk(double ysk) {
		this.ysk = ysk;
	}

	public void setZje(double zje) {
		this.zje = zje;
	}

	public void setZt(String zt) {
		this.zt = zt;
	}
}
