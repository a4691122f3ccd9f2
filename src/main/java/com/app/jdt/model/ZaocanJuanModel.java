/*
 * Holds a date string and an order GUID together with a ZaocanJuanListResult result; all accessors
 * store or return the fields unchanged.
 */
package com.app.jdt.model;

import com.app.jdt.entity.ZaocanJuanListResult;

public class ZaocanJuanModel extends BaseModel {
	/**
	 * Kept as text; no date parsing or format check happens here.
	 */
	private String dateStr;

	private String orderGuid;
	private ZaocanJuanListResult result;

	public String getDateStr() {
		return dateStr;
	}

	public String getOrderGuid() {
		return orderGuid;
	}

	public ZaocanJuanListResult getResult() {
		return result;
	}

	public void setDateStr(String dateStr) {
		this.dateStr = dateStr;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	public void setResult(ZaocanJuanListResult result) {
		this.result = result;
	}
}
