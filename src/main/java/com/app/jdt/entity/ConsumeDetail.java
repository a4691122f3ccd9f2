/*
 * Serializable summary of one group of charges. It holds a name, keys, a count, three double
 * totals, an int memberDiscount and four typed lists: fangfei of Ddfjxx, xiaofei and xuanpei both
 * of OrderOtherPay, and chafang of TfcfStatistics. count and the totals are stored exactly as set;
 * nothing here works them out from the lists or checks them against the lists.
 */
package com.app.jdt.entity;

import java.io.Serializable;
import java.util.List;

public class ConsumeDetail implements Serializable {
	private String								name;
	private String								keys;
	private int									count;
	private double								total;
	private double								qrxyjTotal;
	private double								yfjTotal;
	private int									memberDiscount;
	private List<Ddfjxx>						fangfei;
	/**
	 * xiaofei and xuanpei share an element type, so only the field they sit in keeps the two
	 * groups apart.
	 */
	private List<OrderOtherPay>					xiaofei;
	private List<OrderOtherPay>					xuanpei;
	private List<TfcfStatistics>				chafang;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getKeys() {
		return keys;
	}
	public void setKeys(String keys) {
		this.keys = keys;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public double getTotal() {
		return total;
	}
	public void setTotal(double total) {
		this.total = total;
	}
	public double getQrxyjTotal() {
		return qrxyjTotal;
	}
	public void setQrxyjTotal(double qrxyjTotal) {
		this.qrxyjTotal = qrxyjTotal;
	}
	public double getYfjTotal() {
		return yfjTotal;
	}
	public void setYfjTotal(double yfjTotal) {
		this.yfjTotal = yfjTotal;
	}
	public int getMemberDiscount() {
		return memberDiscount;
	}
	public void setMemberDiscount(int memberDiscount) {
		this.memberDiscount = memberDiscount;
	}
	public List<Ddfjxx> getFangfei() {
		return fangfei;
	}
	public void setFangfei(List<Ddfjxx> fangfei) {
		this.fangfei = fangfei;
	}
	public List<OrderOtherPay> getXiaofei() {
		return xiaofei;
	}
	public void setXiaofei(List<OrderOtherPay> xiaofei) {
		this.xiaofei = xiaofei;
	}
	public List<OrderOtherPay> getXuanpei() {
		return xuanpei;
	}
	public void setXuanpei(List<OrderOtherPay> xuanpei) {
		this.xuanpei = xuanpei;
	}
	public List<TfcfStatistics> getChafang() {
		return chafang;
	}
	public void setChafang(List<TfcfStatistics> chafang) {
		this.chafang = chafang;
	}
	
}
