/*
 * Holds date, guid and searchValue strings alongside a list of GroupOrder results, each stored and
 * returned unchanged.
 */
package com.app.jdt.model;

import com.app.jdt.entity.GroupOrder;

import java.util.List;

public class CurrentGroupOrderModel extends BaseModel{

	/**
	 * Stored as a string; this class applies no date format or parsing.
	 */
	private String date;

	private String guid;

	private List<GroupOrder> result;

	private String searchValue;

	public String getDate() {
		return date;
	}

	public String getGuid() {
		return guid;
	}

	public List<GroupOrder> getResult() {
		return result;
	}

	public String getSearchValue() {
		return searchValue;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setResult(List<GroupOrder> result) {
		this.result = result;
	}

	public void setSearchValue(String searchValue) {
		this.searchValue = searchValue;
	}

	
}
