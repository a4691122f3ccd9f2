/*
 * Holds the four string values of a clean-check save (remark, cleanup status, record guid and a
 * hotel file value) with plain accessors. Every field starts as null and is stored as given.
 */
package com.app.jdt.model;

public class SaveCleanCheckModel extends BaseModel {

	private String cleanCheckRemark;
	private String cleanUpStatus;
	private String guid;
	private String hotelFile;

	public String getCleanCheckRemark() {
		return cleanCheckRemark;
	}

	public String getCleanUpStatus() {
		return cleanUpStatus;
	}

	public String getGuid() {
		return guid;
	}

	public String getHotelFile() {
		return hotelFile;
	}

	public void setCleanCheckRemark(String cleanCheckRemark) {
		this.cleanCheckRemark = cleanCheckRemark;
	}

	public void setCleanUpStatus(String cleanUpStatus) {
		this.cleanUpStatus = cleanUpStatus;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setHotelFile(String hotelFile) {
		this.hotelFile = hotelFile;
	}

}
