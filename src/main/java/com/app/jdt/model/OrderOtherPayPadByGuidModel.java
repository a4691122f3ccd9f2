/*
 * Holds a guid string and a single ConsumBean result, where OrderOtherPayPadModel holds a list.
 */
package com.app.jdt.model;

import com.app.jdt.entity.ConsumBean;

public class OrderOtherPayPadByGuidModel extends BaseModel {

	private String guid;
	private ConsumBean result;
	
	public String getGuid() {
		return guid;
	}
	
	public ConsumBean getResult() {
		return result;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public void setResult(ConsumBean result) {
		this.result = result;
	}
	
	
}
