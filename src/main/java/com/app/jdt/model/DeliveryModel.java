/*
 * Wraps one guids string; nothing here splits or checks it.
 */
package com.app.jdt.model;

public class DeliveryModel extends BaseModel {

	private String guids;

	public String getGuids() {
		return guids;
	}

	public void setGuids(String guids) {
		this.guids = guids;
	}

}
