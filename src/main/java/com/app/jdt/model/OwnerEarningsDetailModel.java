/*
 * Holds a date, a house GUID and an owner GUID as strings next to an OwnerEarningsResult, the same
 * result type OwnerEarningsListModel uses, but with one date instead of a range.
 */
package com.app.jdt.model;

import com.app.jdt.entity.OwnerEarningsResult;

public class OwnerEarningsDetailModel extends BaseModel {
	
	private String date;
	private String houseGuid;
    private String ownerGuid;
    /**
     * Null until setResult is called; the getter returns the stored instance.
     */
    private OwnerEarningsResult result;
    
	public String getDate() {
		return date;
	}
	public String getHouseGuid() {
		return houseGuid;
	}
	public String getOwnerGuid() {
		return ownerGuid;
	}
	public OwnerEarningsResult getResult() {
		return result;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setHouseGuid(String houseGuid) {
		this.houseGuid = houseGuid;
	}
	public void setOwnerGuid(String ownerGuid) {
		this.ownerGuid = ownerGuid;
	}
	public void setResult(OwnerEarningsResult result) {
		this.result = result;
	}
	
}
