/*
 * Holds the filter strings for a cash summary and a three-level result tree. CashTotalResult pairs
 * a list of ResultInfo rows with one TotalInfo, and each row holds its own list of CashTotalDetail
 * entries. Every level is a plain holder: no count or sum is computed, so totals and rows agree
 * only if whoever fills them makes them agree.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CashTotalDetail;

import java.io.Serializable;
import java.util.List;

public class CashTotalModel extends BaseModel {
	private String begindate;
	private String enddate;
	/**
	 * Null until set, so check getResult() before reaching into resultInfo or totalInfo.
	 */
	private CashTotalResult result;
	private String sort;
	private String status;
	private String yearMonth;

	public String getBegindate() {
		return begindate;
	}

	public String getEnddate() {
		return enddate;
	}

	public CashTotalResult getResult() {
		return result;
	}

	public String getSort() {
		return sort;
	}

	public String getStatus() {
		return status;
	}

	public String getYearMonth() {
		return yearMonth;
	}

	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	public void setResult(CashTotalResult result) {
		this.result = result;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setYearMonth(String yearMonth) {
		this.yearMonth = yearMonth;
	}

	/**
	 * The nested classes are static and Serializable themselves, so a result can be built and
	 * passed on without an outer CashTotalModel.
	 */
	public static class CashTotalResult implements Serializable {
		private List<ResultInfo> resultInfo;
		private TotalInfo totalInfo;

		public List<ResultInfo> getResultInfo() {
			return resultInfo;
		}

		public TotalInfo getTotalInfo() {
			return totalInfo;
		}

		public void setResultInfo(List<ResultInfo> resultInfo) {
			this.resultInfo = resultInfo;
		}

		public void setTotalInfo(TotalInfo totalInfo) {
			this.totalInfo = totalInfo;
		}

		/**
		 * totalMoney is a double, so summed amounts carry binary rounding; totalNum and
		 * totalPerson are separate ints, and all three are zero by default.
		 */
		public static class TotalInfo implements Serializable {
			private double totalMoney;
			private int totalNum;
			private int totalPerson;

			public double getTotalMoney() {
				return totalMoney;
			}

			public int getTotalNum() {
				return totalNum;
			}

			public int getTotalPerson() {
				return totalPerson;
			}

			public void setTotalMoney(double totalMoney) {
				this.totalMoney = totalMoney;
			}

			public void setTotalNum(int totalNum) {
				this.totalNum = totalNum;
			}

			public void setTotalPerson(int totalPerson) {
				this.totalPerson = totalPerson;
			}

		}

		/**
		 * Each row keeps counts and money side by side: cashNum with cashBalance, toFinanceNum
		 * with toFinanceMoney, and unReceiveNum with unReceiveMoney. Nothing checks a count
		 * against the size of detaiList.
		 */
		public static class ResultInfo implements Serializable {
			private double cashBalance;
			private int cashNum;
			/**
			 * Spelled detaiList, so its accessors are getDetaiList and setDetaiList; renaming the
			 * field changes any name-based mapping.
			 */
			private List<CashTotalDetail> detaiList;
			private String guid;
			/**
			 * Together with guid, loginId and userName are only strings on the row; nothing
			 * enforces that they are unique across rows.
			 */
			private String loginId;
			private double toFinanceMoney;
			private int toFinanceNum;
			private double unReceiveMoney;
			private int unReceiveNum;
			private String userName;

			public double getCashBalance() {
				return cashBalance;
			}

			public int getCashNum() {
				return cashNum;
			}

			public List<CashTotalDetail> getDetaiList() {
				return detaiList;
			}

			public String getGuid() {
				return guid;
			}

			public String getLoginId() {
				return loginId;
			}

			public double getToFinanceMoney() {
				return toFinanceMoney;
			}

			public int getToFinanceNum() {
				return toFinanceNum;
			}

			public double getUnReceiveMoney() {
				return unReceiveMoney;
			}

			public int getUnReceiveNum() {
				return unReceiveNum;
			}

			public String getUserName() {
				return userName;
			}

			public void setCashBalance(double cashBalance) {
				this.cashBalance = cashBalance;
			}

			public void setCashNum(int cashNum) {
				this.cashNum = cashNum;
			}

			public void setDetaiList(List<CashTotalDetail> detaiList) {
				this.detaiList = detaiList;
			}

			public void setGuid(String guid) {
				this.guid = guid;
			}

			public void setLoginId(String loginId) {
				this.loginId = loginId;
			}

			public void setToFinanceMoney(double toFinanceMoney) {
				this.toFinanceMoney = toFinanceMoney;
			}

			public void setToFinanceNum(int toFinanceNum) {
				this.toFinanceNum = toFinanceNum;
			}

			public void setUnReceiveMoney(double unReceiveMoney) {
				this.unReceiveMoney = unReceiveMoney;
			}

			public void setUnReceiveNum(int unReceiveNum) {
				this.unReceiveNum = unReceiveNum;
			}

			public void setUserName(String userName) {
				this.userName = userName;
			}

		}

	}

}
