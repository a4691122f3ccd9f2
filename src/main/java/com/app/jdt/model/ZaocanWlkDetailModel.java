/*
 * Pairs a guid string with a SheshiBreakFirstWlkDetail result, both read and written through plain
 * accessors with no defaults.
 */
package com.app.jdt.model;

import com.app.jdt.entity.SheshiBreakFirstWlkDetail;

public class ZaocanWlkDetailModel extends BaseModel {
	private String guid;

	private SheshiBreakFirstWlkDetail result;

	public String getGuid() {
		return guid;
	}

	public SheshiBreakFirstWlkDetail getResult() {
		return result;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setResult(SheshiBreakFirstWlkDetail result) {
		this.result = result;
	}
}
