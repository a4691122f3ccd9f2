/*
 * Holds the same three fields as WardRoundsListModel (ddguid, json text and a WardRoundsResult
 * result) in a separate BaseModel subclass, with plain unchecked accessors.
 */
package com.app.jdt.model;

import com.app.jdt.entity.WardRoundsResult;

public class WardRoundsSaveModel extends BaseModel {

	private String ddguid;

	private String json;

	private WardRoundsResult result;

	public String getDdguid() {
		return ddguid;
	}

	public String getJson() {
		return json;
	}

	public WardRoundsResult getResult() {
		return result;
	}

	public void setDdguid(String ddguid) {
		this.ddguid = ddguid;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public void setResult(WardRoundsResult result) {
		this.result = result;
	}

}
