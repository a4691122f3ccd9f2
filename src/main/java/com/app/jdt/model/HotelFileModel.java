/*
 * Pairs a parentGuid string with a list of HotelFileEntry results; both are kept by reference and
 * returned as given, and both are null until set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HotelFileEntry;

import java.util.List;

public class HotelFileModel extends BaseModel{
	private String parentGuid;
	private List<HotelFileEntry> result;

	public String getParentGuid() {
		return parentGuid;
	}
	
	public List<HotelFileEntry> getResult() {
		return result;
	}
	
	public void setParentGuid(String parentGuid) {
		this.parentGuid = parentGuid;
	}
	
	public void setResult(List<HotelFileEntry> result) {
		this.result = result;
	}
}
