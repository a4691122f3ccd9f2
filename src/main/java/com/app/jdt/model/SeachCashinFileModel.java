/*
 * Carries a cashinGuid and cashinState as query values and a list of HotelFileEntry as result,
 * with plain accessors.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HotelFileEntry;

import java.util.List;

public class SeachCashinFileModel extends BaseModel {
	
	private String cashinGuid;
	private String cashinState;
	/**
	 * Stays null until setResult is called; nothing here creates an empty list.
	 */
	private List<HotelFileEntry> result;
	
	public String getCashinGuid() {
		return cashinGuid;
	}
	public String getCashinState() {
		return cashinState;
	}
	public List<HotelFileEntry> getResult() {
		return result;
	}
	public void setCashinGuid(String cashinGuid) {
		this.cashinGuid = cashinGuid;
	}
	public void setCashinState(String cashinState) {
		this.cashinState = cashinState;
	}
	public void setResult(List<HotelFileEntry> result) {
		this.result = result;
	}

}
