/*
 * Holds filter, state and sortParam strings, a page number and a CustomerHistoryResult, all stored
 * and returned as given.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CustomerHistoryResult;

public class CustomerHistoryModel extends BaseModel {

	private String filter;

	/**
	 * A boxed Integer, so it is null until a page is set, and unboxing it into an int while it is
	 * null throws NullPointerException.
	 */
	private Integer pageNo;

	private CustomerHistoryResult result;

	private String sortParam;

	private String state;

	public String getFilter() {
		return filter;
	}

	public Integer getPageNo() {
		return pageNo;
	}

	public CustomerHistoryResult getResult() {
		return result;
	}

	public String getSortParam() {
		return sortParam;
	}

	public String getState() {
		return state;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}

	public void setResult(CustomerHistoryResult result) {
		this.result = result;
	}

	public void setSortParam(String sortParam) {
		this.sortParam = sortParam;
	}

	public void setState(String state) {
		this.state = state;
	}

}
