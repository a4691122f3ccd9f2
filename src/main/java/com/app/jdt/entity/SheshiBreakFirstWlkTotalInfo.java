/*
 * Pairs a total amount kept as a String with a count kept as an int, which reads 0 until
 * setTotalNum is called.
 */
package com.app.jdt.entity;

/**
 * 未领卡返回tatalinfo
 * @ClassName: SheshiBreakFirstWlkTotalInfo 
 */
public class SheshiBreakFirstWlkTotalInfo extends BaseBean {
	 private String totalMoney;
	 private int totalNum;
	public String getTotalMoney() {
		return totalMoney;
	}
	public int getTotalNum() {
		return totalNum;
	}
	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}
	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

}
