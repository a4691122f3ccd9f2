/*
 * Holds five string fields, the int isPayment and a string result, each with a plain getter and
 * setter and no checks.
 */
package com.app.jdt.model;

public class OwnerRentUpdateModel extends BaseModel {
	
	private String gains;
	private String houseGuid;
	/**
	 * An int with no range check, so any value is stored; it is 0 until setIsPayment is called,
	 * which cannot be told apart from an explicit 0.
	 */
	private int isPayment;
	private String operator;
	private String ownerGuid;
	private String rentDetailGuid;
	private String result;
	
	public String getGains() {
		return gains;
	}
	public String getHouseGuid() {
		return houseGuid;
	}
	public int getIsPayment() {
		return isPayment;
	}
	public String getOperator() {
		return operator;
	}
	public String getOwnerGuid() {
		return ownerGuid;
	}
	public String getRentDetailGuid() {
		return rentDetailGuid;
	}
	public String getResult() {
		return result;
	}
	public void setGains(String gains) {
		this.gains = gains;
	}
	public void setHouseGuid(String houseGuid) {
		this.houseGuid = houseGuid;
	}
	public void setIsPayment(int isPayment) {
		this.isPayment = isPayment;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public void setOwnerGuid(String ownerGuid) {
		this.ownerGuid = ownerGuid;
	}
	public void setRentDetailGuid(String rentDetailGuid) {
		this.rentDetailGuid = rentDetailGuid;
	}
	public void setResult(String result) {
		this.result = result;
	}
	
}
