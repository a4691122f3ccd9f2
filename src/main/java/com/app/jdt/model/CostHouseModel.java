/*
 * Holds three strings (businessType, guid, param) and one CostHouseInfoBean result, each exposed
 * unchanged through a getter and setter.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CostHouseInfoBean;

public class CostHouseModel extends BaseModel {

	private String businessType;

	private String guid;

	/**
	 * Stored as one opaque string; no parsing or splitting happens in this class.
	 */
	private String param;

	private CostHouseInfoBean result;

	public String getBusinessType() {
		return businessType;
	}

	public String getGuid() {
		return guid;
	}

	public String getParam() {
		return param;
	}

	public CostHouseInfoBean getResult() {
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

	public void setResult(CostHouseInfoBean result) {
		this.result = result;
	}

}
