/*
 * Takes a guid and a type as query values and holds a SearchAdjustPriceDetailResult as result,
 * with plain accessors and no logic.
 */
package com.app.jdt.model;

import com.app.jdt.entity.SearchAdjustPriceDetailResult;

public class SearchAdjustPriceDetailModel extends BaseModel {
	
	private String guid;
	/**
	 * Null until setResult runs.
	 */
	private SearchAdjustPriceDetailResult result;
	private String type;
	
	public String getGuid() {
		return guid;
	}
	public SearchAdjustPriceDetailResult getResult() {
		return result;
	}
	public String getType() {
		return type;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public void setResult(SearchAdjustPriceDetailResult result) {
		this.result = result;
	}
	public void setType(String type) {
		this.type = type;
	}

}
