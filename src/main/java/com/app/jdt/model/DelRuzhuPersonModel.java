/*
 * Holds drid and zbGuid strings and declares a fixed serialVersionUID of 1; the accessors store
 * and return values as given.
 */
package com.app.jdt.model;

public class DelRuzhuPersonModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	private String drid;

	private String zbGuid;

	public String getDrid() {
		return drid;
	}

	public String getZbGuid() {
		return zbGuid;
	}

	public void setDrid(String drid) {
		this.drid = drid;
	}

	public void setZbGuid(String zbGuid) {
		this.zbGuid = zbGuid;
	}

}
