/*
 * Holds a single guids string with a plain getter and setter.
 */
package com.app.jdt.model;

public class DeletePaibanInfoModel extends BaseModel{

	private String guids;

	public String getGuids() {
		return guids;
	}

	public void setGuids(String guids) {
		this.guids = guids;
	}
	
	
}
