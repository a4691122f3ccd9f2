/*
 * Takes a date, an orderBy value, an ownerGuid and a screenPrarm string as query values, and holds
 * a CostResultBean as result; every field is a plain accessor pair without logic.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CostResultBean;

public class SearchCostModel extends BaseModel {
	private String date;
	private String orderBy;
	private String ownerGuid;
	private CostResultBean result;
	/**
	 * Spelled screenPrarm in both field and accessors, so the bean property name is screenPrarm.
	 */
	private String screenPrarm;

	public String getDate() {
		return date;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public String getOwnerGuid() {
		return ownerGuid;
	}

	public CostResultBean getResult() {
		return result;
	}

	public String getScreenPrarm() {
		return screenPrarm;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public void setOwnerGuid(String ownerGuid) {
		this.ownerGuid = ownerGuid;
	}

	public void setResult(CostResultBean result) {
		this.result = result;
	}

	public void setScreenPrarm(String screenPrarm) {
		this.screenPrarm = screenPrarm;
	}


}
