/*
 * Carries one guids string, stored and returned as given.
 */
package com.app.jdt.model;

public class DeleteMutilDdrzrByGuidModel extends BaseModel{

	private String guids;

	public String getGuids() {
		return guids;
	}

	public void setGuids(String guids) {
		this.guids = guids;
	}

}
