/*
 * Pairs four string fields, two GUIDs, a state and a date, with an OwnerCashingDetailResult that
 * holds five double totals and a list of KitingEntry items. The outer class and the nested result
 * only store and return what their setters receive, and no total is computed from the list.
 */
package com.app.jdt.model;

import com.app.jdt.entity.KitingEntry;

import java.io.Serializable;
import java.util.List;

public class OwnerCashingDetailModel extends BaseModel{
	
	private String cashinGuid;
	private String cashinState;
	/**
	 * A single date string rather than a begin and end pair; its format is not checked.
	 */
	private String date;
	private String ownerGuid;
	
	private OwnerCashingDetailResult result;
	
	public String getCashinGuid() {
		return cashinGuid;
	}
	public String getCashinState() {
		return cashinState;
	}
	public String getDate() {
		return date;
	}
	public String getOwnerGuid() {
		return ownerGuid;
	}
	public OwnerCashingDetailResult getResult() {
		return result;
	}
	public void setCashinGuid(String cashinGuid) {
		this.cashinGuid = cashinGuid;
	}
	public void setCashinState(String cashinState) {
		this.cashinState = cashinState;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setOwnerGuid(String ownerGuid) {
		this.ownerGuid = ownerGuid;
	}
	public void setResult(OwnerCashingDetailResult result) {
		this.result = result;
	}
	
	/**
	 * Serializable; each double defaults to 0.0 and cashinList to null until set, so a caller
	 * cannot tell an unset total from a real zero. The five totals are independent fields, so for
	 * example cashinNum is not kept equal to any sum of the others or to the size of cashinList.
	 */
	public static class OwnerCashingDetailResult implements Serializable  {
		private double accountingConfirmNum;
		private double alreadyCashinNum;
		private double cashinConfirmNum;
		private List<KitingEntry> cashinList;
		private double cashinNum;
		private double conductCashinNum;
		
		public double getAccountingConfirmNum() {
			return accountingConfirmNum;
		}
		public double getAlreadyCashinNum() {
			return alreadyCashinNum;
		}
		public double getCashinConfirmNum() {
			return cashinConfirmNum;
		}
		public List<KitingEntry> getCashinList() {
			return cashinList;
		}
		public double getCashinNum() {
			return cashinNum;
		}
		public double getConductCashinNum() {
			return conductCashinNum;
		}
		public void setAccountingConfirmNum(double accountingConfirmNum) {
			this.accountingConfirmNum = accountingConfirmNum;
		}
		public void setAlreadyCashinNum(double alreadyCashinNum) {
			this.alreadyCashinNum = alreadyCashinNum;
		}
		public void setCashinConfirmNum(double cashinConfirmNum) {
			this.cashinConfirmNum = cashinConfirmNum;
		}
		public void setCashinList(List<KitingEntry> cashinList) {
			this.cashinList = cashinList;
		}
		public void setCashinNum(double cashinNum) {
			this.cashinNum = cashinNum;
		}
		public void setConductCashinNum(double conductCashinNum) {
			this.conductCashinNum = conductCashinNum;
		}
	}
}
