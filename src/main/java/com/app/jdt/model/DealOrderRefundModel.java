/*
 * Holds an int check-out flag, an orderRefundInfo string and a DealOrderRefundResult, each through
 * plain accessors.
 */
package com.app.jdt.model;

import com.app.jdt.entity.DealOrderRefundResult;

public class DealOrderRefundModel  extends BaseModel{

	/**
	 * A primitive int, so it reads as 0 until set and can never be null; nothing here limits it to
	 * particular values.
	 */
	private int isCheckOut;
	
	private String orderRefundInfo;
	
	private DealOrderRefundResult result;

	public int getIsCheckOut() {
		return isCheckOut;
	}

	public String getOrderRefundInfo() {
		return orderRefundInfo;
	}

	public DealOrderRefundResult getResult() {
		return result;
	}

	public void setIsCheckOut(int isCheckOut) {
		this.isCheckOut = isCheckOut;
	}

	public void setOrderRefundInfo(String orderRefundInfo) {
		this.orderRefundInfo = orderRefundInfo;
	}

	public void setResult(DealOrderRefundResult result) {
		this.result = result;
	}
	
	
}
