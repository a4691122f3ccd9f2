/*
 * Takes a businessType, a guid and a param as query values and holds a list of House entities as
 * result, with plain accessors and no logic.
 */
package com.app.jdt.model;

import com.app.jdt.entity.House;

import java.util.List;

public class SearchCostInfoModel extends BaseModel {

	private String businessType;
	private String guid;
	private String param;
	/**
	 * Null until setResult is called.
	 */
	private List<House> result;
	
	public String getBusinessType() {
		return businessType;
	}
	public String getGuid() {
		return guid;
	}
	public String getParam() {
		return param;
	}
	public List<House> getResult() {
		return result;
	}
	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public void setParam(String param) {
		this.param = param;
	}
	public void setResult(List<House> result) {
		this.result = result;
	}


}
