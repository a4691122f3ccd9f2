/*
 * Bean extending BaseModel holding a ddguid, a raw json string and a WardRoundsResult result. The
 * json text is stored as given and is never parsed here.
 */
package com.app.jdt.model;

import com.app.jdt.entity.WardRoundsResult;

/**
 * 住客跟踪列表model
 * */
public class WardRoundsListModel extends BaseModel {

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
