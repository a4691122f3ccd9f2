/*
 * Bean extending BaseModel holding owner bank and message strings and a String result, with three
 * String code constants declared alongside them.
 */
package com.app.jdt.model;

public class UpsertOwner extends BaseModel {

	/**
	 * These codes are Strings, so a comparison with result must use equals, because == would
	 * compare references instead.
	 */
	public static final String TYPE_LOGING_NAME = "11";
	public static final String TYPE_OWNER_EXIST = "10";
	public static final String TYPE_SUCESS = "13";

	private String ownerBank;
	private String ownerMessage;
	private String result;

	public String getOwnerBank() {
		return ownerBank;
	}

	public String getOwnerMessage() {
		return ownerMessage;
	}

	public String getResult() {
		return result;
	}

	public void setOwnerBank(String ownerBank) {
		this.ownerBank = ownerBank;
	}

	public void setOwnerMessage(String ownerMessage) {
		this.ownerMessage = ownerMessage;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
