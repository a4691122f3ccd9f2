/*
 * Holds three guid strings, cleanHouseGuid, eaGuid and guid, on a BaseModel subclass, with no
 * check that they refer to anything.
 */
package com.app.jdt.model;

public class ChangeAllotModel extends BaseModel {
	private String cleanHouseGuid;
	private String eaGuid;
	private String guid;

	public String getCleanHouseGuid() {
		return cleanHouseGuid;
	}

	public String getEaGuid() {
		return eaGuid;
	}

	public String getGuid() {
		return guid;
	}

	public void setCleanHouseGuid(String cleanHouseGuid) {
		this.cleanHouseGuid = cleanHouseGuid;
	}

	public void setEaGuid(String eaGuid) {
		this.eaGuid = eaGuid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

}
