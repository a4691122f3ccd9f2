/*
 * Holds an order guid and a single OrderHouseInfoEntity result through plain getters and setters.
 */
package com.app.jdt.model;

import com.app.jdt.entity.OrderHouseInfoEntity;

public class DelaySetPageModel extends BaseModel{

	
	private OrderHouseInfoEntity result;
	   
	/**
	 * Initialised to an empty string, unlike the other reference fields here, so its getter
	 * returns null only if null is set explicitly.
	 */
	private String orderGuid="";

	public String getOrderGuid() {
		return orderGuid;
	}

	public OrderHouseInfoEntity getResult() {
		return result;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	public void setResult(OrderHouseInfoEntity result) {
		this.result = result;
	}

	
}
