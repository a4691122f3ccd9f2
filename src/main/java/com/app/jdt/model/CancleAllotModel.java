/*
 * Takes all guids as one string and holds a list of strings back; nothing here splits the first
 * into the second.
 */
package com.app.jdt.model;

import java.util.List;

public class CancleAllotModel extends BaseModel {
	private String guids;
	private List<String> result;

	public String getGuids() {
		return guids;
	}

	public List<String> getResult() {
		return result;
	}

	public void setGuids(String guids) {
		this.guids = guids;
	}

	public void setResult(List<String> result) {
		this.result = result;
	}

}
