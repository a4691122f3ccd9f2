/*
 * Holds an order guid and a success value, both as strings, with only direct accessors and no
 * conversion.
 */
package com.app.jdt.entity;

public class GroupOrderDayMoneyResult extends BaseBean {

	private String orderGuid;
	private String success;

	public String getOrderGuid() {
		return orderGuid;
	}

	public String getSuccess() {
		return success;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

}
