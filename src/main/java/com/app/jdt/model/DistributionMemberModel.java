/*
 * Holds fwddzbList and groupMemeberList as strings, plus a result typed as Object.
 */
package com.app.jdt.model;

public class DistributionMemberModel extends BaseModel {

	private String fwddzbList;

	private String groupMemeberList;

	/**
	 * Typed as Object, so callers must cast it to the type they expect, and a wrong cast throws
	 * ClassCastException.
	 */
	private Object result;

	public String getFwddzbList() {
		return fwddzbList;
	}

	public String getGroupMemeberList() {
		return groupMemeberList;
	}

	public Object getResult() {
		return result;
	}

	public void setFwddzbList(String fwddzbList) {
		this.fwddzbList = fwddzbList;
	}

	public void setGroupMemeberList(String groupMemeberList) {
		this.groupMemeberList = groupMemeberList;
	}

	public void setResult(Object result) {
		this.result = result;
	}

}
