/*
 * Bean extending BaseModel holding an int user id, an int work status and a String result; both
 * ints read as 0 when unset.
 */
package com.app.jdt.model;

public class WorkStatusModel extends BaseModel {

	private String result;
	private int UserId;
	private int workStatus;

	public String getResult() {
		return result;
	}

	public int getUserId() {
		return UserId;
	}

	public int getWorkStatus() {
		return workStatus;
	}

	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * The field name is capitalized, so the assignment needs no this prefix to tell it apart from
	 * the parameter.
	 */
	public void setUserId(int userId) {
		UserId = userId;
	}

	public void setWorkStatus(int workStatus) {
		this.workStatus = workStatus;
	}
}
