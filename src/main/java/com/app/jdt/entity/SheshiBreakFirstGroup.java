/*
 * Groups SheshiBreakFirstChild rows under one entry that has its own garden name, guid, house
 * number and voucher counts. The fields are only stored and returned, so nothing here checks that
 * the voucher counts agree with the child rows.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * 添加早餐分组列表
 * 
 * @ClassName: SheshiBreakFirstGroup
 */
public class SheshiBreakFirstGroup extends BaseBean{
	/**
	 * Held by reference: the list passed to setBreakfastHouses is the same object
	 * getBreakfastHouses returns, so a change made through either side is seen by both.
	 */
	private List<SheshiBreakFirstChild> breakfastHouses;
	private String gardenName;
	private String guid;
	private String houseNumber;
	private String voucherTotalNum;
	private String voucherUsedNum;

	public List<SheshiBreakFirstChild> getBreakfastHouses() {
		return breakfastHouses;
	}

	public String getGardenName() {
		return gardenName;
	}

	public String getGuid() {
		return guid;
	}

	public String getHouseNumber() {
		return houseNumber;
	}

	public String getVoucherTotalNum() {
		return voucherTotalNum;
	}

	public String getVoucherUsedNum() {
		return voucherUsedNum;
	}

	public void setBreakfastHouses(List<SheshiBreakFirstChild> breakfastHouses) {
		this.breakfastHouses = breakfastHouses;
	}

	public void setGardenName(String gardenName) {
		this.gardenName = gardenName;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setHouseNumber(String houseNumber) {
		this.houseNumber = houseNumber;
	}

	public void setVoucherTotalNum(String voucherTotalNum) {
		this.voucherTotalNum = voucherTotalNum;
	}

	public void setVoucherUsedNum(String voucherUsedNum) {
		this.voucherUsedNum = voucherUsedNum;
	}

}
