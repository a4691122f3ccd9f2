/*
 * Holds four string inputs, guid, isValid, orderBy and param, and an OwnerResult that carries both
 * a single OwnerDetail and a list of them beside several totals. Only field storage happens here,
 * so whether ownerDetail, ownerList or both get filled depends entirely on which setters are
 * called.
 */
package com.app.jdt.model;

import com.app.jdt.entity.OwnerDetail;

import java.io.Serializable;
import java.util.List;

public class OwnerListModel extends BaseModel {
	
	private String guid;
	private String isValid;
	private String orderBy;
	private String param;
	
	private OwnerResult result;
	
	public String getGuid() {
		return guid;
	}
	public String getIsValid() {
		return isValid;
	}
	public String getOrderBy() {
		return orderBy;
	}
	public String getParam() {
		return param;
	}
	public OwnerResult getResult() {
		return result;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public void setIsValid(String isValid) {
		this.isValid = isValid;
	}
	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}
	public void setParam(String param) {
		this.param = param;
	}
	public void setResult(OwnerResult result) {
		this.result = result;
	}

	/**
	 * accountBalance and moneyAll are doubles defaulting to 0.0, while houseNum, income and
	 * ownerNum are strings that stay null until set and are never parsed here. ownerNum is not
	 * derived from ownerList, so the two are stored independently and are not checked against each
	 * other.
	 */
	public static class OwnerResult implements Serializable  {
		private double accountBalance;
		private String houseNum;
		private String income;
		private double moneyAll;
		private OwnerDetail ownerDetail;
		private List<OwnerDetail> ownerList;
		private String ownerNum;
		
		public double getAccountBalance() {
			return accountBalance;
		}
		public String getHouseNum() {
			return houseNum;
		}
		public String getIncome() {
			return income;
		}
		public double getMoneyAll() {
			return moneyAll;
		}
		public OwnerDetail getOwnerDetail() {
			return ownerDetail;
		}
		public List<OwnerDetail> getOwnerList() {
			return ownerList;
		}
		public String getOwnerNum() {
			return ownerNum;
		}
		public void setAccountBalance(double accountBalance) {
			this.accountBalance = accountBalance;
		}
		public void setHouseNum(String houseNum) {
			this.houseNum = houseNum;
		}
		public void setIncome(String income) {
			this.income = income;
		}
		public void setMoneyAll(double moneyAll) {
			this.moneyAll = moneyAll;
		}
		public void setOwnerDetail(OwnerDetail ownerDetail) {
			this.ownerDetail = ownerDetail;
		}
		public void setOwnerList(List<OwnerDetail> ownerList) {
			this.ownerList = ownerList;
		}
		public void setOwnerNum(String ownerNum) {
			this.ownerNum = ownerNum;
		}
		
	}
}
