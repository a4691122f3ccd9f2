/*
 * Wraps a single orderGuid string with a getter and setter over BaseModel.
 */
package com.app.jdt.model;

public class OrderBalanceModel extends BaseModel{

	private String orderGuid;

	public String getOrderGuid() {
		return orderGuid;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}
}
