/*
 * Holds a house guid and an owner guid as plain strings on a BaseModel subclass; both start null.
 */
package com.app.jdt.model;

public class CancelRelatedHouseModel extends BaseModel {
	private String houseGuid;
	private String ownerGuid;

	public String getHouseGuid() {
		return houseGuid;
	}

	public String getOwnerGuid() {
		return ownerGuid;
	}

	public void setHouseGuid(String houseGuid) {
		this.houseGuid = houseGuid;
	}

	public void setOwnerGuid(String ownerGuid) {
		this.ownerGuid = ownerGuid;
	}

}
