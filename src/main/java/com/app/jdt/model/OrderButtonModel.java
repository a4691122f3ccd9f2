/*
 * Holds currDate, guid and result strings, and can be built either empty or with guid and currDate
 * preset.
 */
package com.app.jdt.model;

public class OrderButtonModel extends BaseModel{

	private static final long serialVersionUID = 1L;
	private String currDate;
	private String guid;
	private String result;
	
	/**
	 * Declaring the two-argument constructor removes Java's implicit one, so this keeps new
	 * OrderButtonModel() usable.
	 */
	public OrderButtonModel() {
	}
	
	public String getCurrDate() {
		return currDate;
	}

	public String getGuid() {
		return guid;
	}

	public String getResult() {
		return result;
	}

	public void setCurrDate(String currDate) {
		this.currDate = currDate;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * Takes guid first and currDate second; both are strings, so swapped arguments still compile.
	 */
	public OrderButtonModel(String guid, String currDate ) {
		this.guid = guid;
		this.currDate = currDate;
	}
}
