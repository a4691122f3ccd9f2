/*
 * Holds date, orderBy, searchValue and status strings with a result list of ConsumBean entries;
 * OrderOtherPayPadByGuidModel carries a single ConsumBean instead.
 */
package com.app.jdt.model;

import com.app.jdt.entity.ConsumBean;

import java.util.List;

public class OrderOtherPayPadModel extends BaseModel {

	private String date;
	/**
	 * orderBy is stored as a raw string with no check against any set of allowed values.
	 */
	private String orderBy;
	private List<ConsumBean> result;
	private String searchValue;
	private String status;
	
	public String getDate() {
		return date;
	}
	public String getOrderBy() {
		return orderBy;
	}
	public List<ConsumBean> getResult() {
		return result;
	}
	public String getSearchValue() {
		return searchValue;
	}
	public String getStatus() {
		return status;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}
	public void setResult(List<ConsumBean> result) {
		this.result = result;
	}
	public void setSearchValue(String searchValue) {
		this.searchValue = searchValue;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	
	
}
