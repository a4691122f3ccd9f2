/*
 * Holds one day's price figures for a room, each current figure kept beside a stored original,
 * plus guid, balance and diff. calculateDefaultDiff compares qrfj with yzqrfj through
 * MathExtend.subtract2. The copy constructor rebuilds qrfj from the source's yzqrfj plus its diff
 * and sets diff to 0, so the adjustment is folded into the copy's price.
 */
package com.app.jdt.entity;

import com.app.jdt.util.MathExtend;

/*
* 房间每一天的价格
*/
public class FangjianDayPrice extends BaseBean {
	/** 今日房价 */
	private double qrfj;
	/** 原房价 */
	private double yfj;
	/** 价格折扣 */
	private double djzk;
	/** 日期 */
	private String rq;
	/** 原今日房价 */
	private double yzqrfj;
	/** 原原房价 */
	private double yzyfj;
	/** 协议房价 */
	private double qrxyj;
	/** 协议折扣 */
	private double xyzk;
	/** 原今日协议价 */
	private double yzqrxyj;
	/** 原今日折扣 */
	private double yzdjzk;
	/** 原协议价格 */
	private double yzxkzk;
	/** 是否协议自定义 */
	private boolean xieyiZdy;

	private double defaultDjzk;

	private double balance;

	public double getBalance() {
		return balance;
	}

	public double getQrfj() {
		return qrfj;
	}

	public double getYfj() {
		return yfj;
	}

	public double getDjzk() {
		return djzk;
	}

	public String getRq() {
		return rq;
	}

	public double getYzqrfj() {
		return yzqrfj;
	}

	public double getYzyfj() {
		return yzyfj;
	}

	public double getQrxyj() {
		return qrxyj;
	}

	public double getXyzk() {
		return xyzk;
	}

	public double getYzqrxyj() {
		return yzqrxyj;
	}

	public double getYzdjzk() {
		return yzdjzk;
	}

	public double getYzxkzk() {
		return yzxkzk;
	}

	public boolean isXieyiZdy() {
		return xieyiZdy;
	}

	public double getDefaultDjzk() {
		return defaultDjzk;
	}
	
	private String guid;
	
	/**
	 * diff is the adjustment read by the copy constructor; it is 0 unless setDiff is called.
	 */
	private double diff;
	
	public String getGuid() {
		return guid;
	}
	public double getDiff() {
		return diff;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public void setQrfj(double qrfj) {
		this.qrfj = qrfj;
	}

	public void setYfj(double yfj) {
		this.yfj = yfj;
	}

	public void setDjzk(double djzk) {
		this.djzk = djzk;
	}

	public void setRq(String rq) {
		this.rq = rq;
	}

	public void setYzqrfj(double yzqrfj) {
		this.yzqrfj = yzqrfj;
	}

	public void setYzyfj(double yzyfj) {
		this.yzyfj = yzyfj;
	}

	public void setQrxyj(double qrxyj) {
		this.qrxyj = qrxyj;
	}

	public void setXyzk(double xyzk) {
		this.xyzk = xyzk;
	}

	public void setYzqrxyj(double yzqrxyj) {
		this.yzqrxyj = yzqrxyj;
	}

	public void setYzdjzk(double yzdjzk) {
		this.yzdjzk = yzdjzk;
	}

	public void setYzxkzk(double yzxkzk) {
		this.yzxkzk = yzxkzk;
	}

	public void setXieyiZdy(boolean xieyiZdy) {
		this.xieyiZdy = xieyiZdy;
	}

	public void setDefaultDjzk(double defaultDjzk) {
		this.defaultDjzk = defaultDjzk;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}
	public void setDiff(double diff) {
		this.diff = diff;
	}
	
	/**
	 * Default adjustment from today's price and its original, both passed to MathExtend.subtract2.
	 */
	public double calculateDefaultDiff(){
		return MathExtend.subtract2(getQrfj(), getYzqrfj());
	}

	public FangjianDayPrice (FangjianDayPrice fangjianDayPrice){
		// A source with yzqrfj 200 and diff 30 gives a copy with qrfj 230, whatever the source's
		// own qrfj was; the copy then starts with diff 0.
		this.qrfj = fangjianDayPrice.getYzqrfj()+fangjianDayPrice.getDiff();
		this.diff = 0;
		this.guid = fangjianDayPrice.getGuid();
		// Only the fields assigned here are carried over; yzqrxyj, yzdjzk, yzxkzk, xieyiZdy,
		// defaultDjzk and balance keep their defaults of 0 or false in the copy.
		this.yfj = fangjianDayPrice.getYfj();
		this.djzk = fangjianDayPrice.getDjzk();
		this.rq = fangjianDayPrice.getRq();
		this.yzqrfj = fangjianDayPrice.getYzqrfj();
		this.yzyfj = fangjianDayPrice.getYzyfj();
		this.qrxyj = fangjianDayPrice.getQrxyj();
		this.xyzk = fangjianDayPrice.getXyzk();
	}
	/**
	 * Sets only qrfj and guid. Every other figure stays 0, including yzqrfj, so
	 * calculateDefaultDiff on such an object compares qrfj against 0.
	 */
	public FangjianDayPrice(double qrfj, String guid) {
		this.qrfj = qrfj;
		this.guid = guid;
	}
	// 默认构造
	public FangjianDayPrice(){
		
	}
	
}
