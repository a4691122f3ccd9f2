/*
 * Holds two strings, guids and zbguid, with plain accessors; guids stays one string even if it
 * lists several values.
 */
package com.app.jdt.model;

public class BindingIdcardOrNoModel extends BaseModel {

	private String guids;
	private String zbguid;

	public String getGuids() {
		return guids;
	}

	public String getZbguid() {
		return zbguid;
	}

	public void setGuids(String guids) {
		this.guids = guids;
	}

	public void setZbguid(String zbguid) {
		this.zbguid = zbguid;
	}

}
