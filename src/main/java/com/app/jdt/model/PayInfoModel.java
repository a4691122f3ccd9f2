/*
 * Holds a guid and a payType string beside a PayInfoEntity result, each with a getter and setter.
 */
package com.app.jdt.model;

import com.app.jdt.entity.PayInfoEntity;

public class PayInfoModel extends BaseModel {

	/**
	 * If the class is serialized, Java uses this fixed id instead of one computed from the class's
	 * shape.
	 */
	private static final long serialVersionUID = 1L;
	
	private String guid;
	private String payType;
	
	private PayInfoEntity result;

	public String getGuid() {
		return guid;
	}

	public String getPayType() {
		return payType;
	}

	public PayInfoEntity getResult() {
		return result;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setResult(PayInfoEntity result) {
		this.result = result;
	}

	
}
