/*
 * Monthly summary for one cleaning person: guid, name, selected month, total house count and money
 * and score totals. Values are only stored here; nothing is summed or checked.
 */
package com.app.jdt.entity;

/**
 * 月度清洁员工的详细信息
 */
public class CleanMonthDetail  extends BaseBean{

	private String cleanPersonGuid;
	private String cleanPersonName;
	/**
	 * Plain text with no format check.
	 */
	private String selectDate;//月份
	/**
	 * The house total is an int, while the money and score totals are doubles.
	 */
	private int totalHouseNum;
	private double totalMoney;
	private double totalScore;
	
	
	public String getCleanPersonGuid() {
		return cleanPersonGuid;
	}
	public String getCleanPersonName() {
		return cleanPersonName;
	}
	public String getSelectDate() {
		return selectDate;
	}
	public int getTotalHouseNum() {
		return totalHouseNum;
	}
	public double getTotalMoney() {
		return totalMoney;
	}
	public double getTotalScore() {
		return totalScore;
	}
	public void setCleanPersonGuid(String cleanPersonGuid) {
		this.cleanPersonGuid = cleanPersonGuid;
	}
	public void setCleanPersonName(String cleanPersonName) {
		this.cleanPersonName = cleanPersonName;
	}
	public void setSelectDate(String selectDate) {
		this.selectDate = selectDate;
	}
	public void setTotalHouseNum(int totalHouseNum) {
		this.totalHouseNum = totalHouseNum;
	}
	public void setTotalMoney(double totalMoney) {
		this.totalMoney = totalMoney;
	}
	public void setTotalScore(double totalScore) {
		this.totalScore = totalScore;
	}
	
	
}
