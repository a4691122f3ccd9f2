package com.app.jdt.entity;

import com.app.jdt.util.FontFormat;

/**
 * 添加早餐房间列表
 * 
 * @ClassName: SheshiBreakFirstChild
 */
public class SheshiBreakFirstChild extends BaseBean {
	private String complate;
	private String floor;
	private String gardenName;
	private String houseNo;
	private String mph;
	private String orderGuid;
	private String totalNum;
	private String usedNum;

	public String getComplate() {
		return complate;
	}

	public String getFloor() {
		return floor;
	}

	public String getGardenName() {
		return gardenName;
	}

	public String getHouseNo() {
		return houseNo;
	}

	/**
	 * Does not return the raw field; the value set through setMph is passed with houseNo to
	 * FontFormat.chooseNonEmpty, so a get after a set may differ from what was stored.
	 */
	public String getMph() {
		return FontFormat.chooseNonEmpty(mph, houseNo);
	}

	public String getOrderGuid() {
		return orderGuid;
	}

	/**
	 * Total and used counts are kept as strings and are not parsed or compared here.
	 */
	public String getTotalNum() {
		return totalNum;
	}

	public String getUsedNum() {
		return usedNum;
	}

	public void setComplate(String complate) {
		this.complate = complate;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public void setGardenName(String gardenName) {
		this.gardenName = gardenName;
	}

	public void setHouseNo(String houseNo) {
		this.houseNo = houseNo;
	}

	/**
	 * Stores the raw value; formatting happens only on read.
	 */
	public void setMph(String mph) {
		this.mph = mph;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	public void setTotalNum(String totalNum) {
		this.totalNum = totalNum;
	}

	public void setUsedNum(String usedNum) {
		this.usedNum = usedNum;
	}

}
