/*
 * Has the same shape as OwnerEarningsDetailModel, with a beginDate and endDate pair in place of
 * its single date, all strings, and the same OwnerEarningsResult type as its result.
 */
package com.app.jdt.model;

import com.app.jdt.entity.OwnerEarningsResult;

public class OwnerEarningsListModel extends BaseModel {
	
	/**
	 * Neither date is parsed, so nothing here checks that beginDate comes before endDate, and
	 * either may stay null.
	 */
	private String beginDate;
	private String endDate;
	private String houseGuid;
    private String ownerGuid;
    private OwnerEarningsResult result;
    
	public String getBeginDate() {
		return beginDate;
	}
	public String getEndDate() {
		return endDate;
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
	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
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
