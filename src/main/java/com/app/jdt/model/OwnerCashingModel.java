/*
 * Holds a date range and an owner GUID as strings plus an OwnerCashingResult, which nests a list
 * of CashingList rows inside overall totals. The three levels are plain holders: OwnerCashingModel
 * owns one result, the result owns one list, and each row has two doubles and a time range string.
 * Nothing here computes or checks that row values add up to the totals above them.
 */
package com.app.jdt.model;

import java.io.Serializable;
import java.util.List;

public class OwnerCashingModel extends BaseModel {
	
	private String beginDate;
	private String endDate;
	private String ownerGuid;
	
	private OwnerCashingResult result;
	
	public String getBeginDate() {
		return beginDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public String getOwnerGuid() {
		return ownerGuid;
	}
	public OwnerCashingResult getResult() {
		return result;
	}
	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public void setOwnerGuid(String ownerGuid) {
		this.ownerGuid = ownerGuid;
	}
	public void setResult(OwnerCashingResult result) {
		this.result = result;
	}

	/**
	 * money and moneyAll are separate doubles, both 0.0 until set, and cashinList is null until
	 * setCashinList is called; the getter returns that same list.
	 */
	public static class OwnerCashingResult implements Serializable {
		private double alreadyCashinNum;
		private List<CashingList> cashinList;
		private double conductCashinNum;
		private double money;
		private double moneyAll;
		
		public double getAlreadyCashinNum() {
			return alreadyCashinNum;
		}
		public List<CashingList> getCashinList() {
			return cashinList;
		}
		public double getConductCashinNum() {
			return conductCashinNum;
		}
		public double getMoney() {
			return money;
		}
		public double getMoneyAll() {
			return moneyAll;
		}
		public void setAlreadyCashinNum(double alreadyCashinNum) {
			this.alreadyCashinNum = alreadyCashinNum;
		}
		public void setCashinList(List<CashingList> cashinList) {
			this.cashinList = cashinList;
		}
		public void setConductCashinNum(double conductCashinNum) {
			this.conductCashinNum = conductCashinNum;
		}
		public void setMoney(double money) {
			this.money = money;
		}
		public void setMoneyAll(double moneyAll) {
			this.moneyAll = moneyAll;
		}
		
		/**
		 * Each row carries its own timeRange as free text, so its format and whether ranges of
		 * different rows overlap are not checked here.
		 */
		public static class CashingList implements Serializable {
			private double cashinTotal;
			private double conductCashin;
			private String timeRange;
			
			public double getCashinTotal() {
				return cashinTotal;
			}
			public double getConductCashin() {
				return conductCashin;
			}
			public String getTimeRange() {
				return timeRange;
			}
			public void setCashinTotal(double cashinTotal) {
				this.cashinTotal = cashinTotal;
			}
			public void setConductCashin(double conductCashin) {
				this.conductCashin = conductCashin;
			}
			public void setTimeRange(String timeRange) {
				this.timeRange = timeRange;
			}
			
		}
	}
	
}
