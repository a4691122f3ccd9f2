/*
 * Bean extending BaseModel with three String fields (a phone-check flag, a guid and a result),
 * each read and written by an unchecked accessor; unset fields read as null.
 */
package com.app.jdt.model;

public class UpdateSystemUserModel extends BaseModel {
	private String checkPhoneFlag;
	private String guid;
	private String result;

	public String getCheckPhoneFlag() {
		return checkPhoneFlag;
	}

	public String getGuid() {
		return guid;
	}

	public String getResult() {
		return result;
	}

	public void setCheckPhoneFlag(String checkPhoneFlag) {
		this.checkPhoneFlag = checkPhoneFlag;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setResult(String result) {
		this.result = result;
	}

}
