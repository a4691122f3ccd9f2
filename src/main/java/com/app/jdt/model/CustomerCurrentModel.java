/*
 * Holds filter and state strings plus a CustomerHistoryResult, the same result type
 * CustomerHistoryModel uses. All three go through plain accessors with no checks.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CustomerHistoryResult;

public class CustomerCurrentModel extends BaseModel {

	private String filter;

	private CustomerHistoryResult result;

	private String state;

	public String getFilter() {
		return filter;
	}

	public CustomerHistoryResult getResult() {
		return result;
	}

	public String getState() {
		return state;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public void setResult(CustomerHistoryResult result) {
		this.result = result;
	}

	public void setState(String state) {
		this.state = state;
	}
}
