/*
 * Holds an orderGuid string and a result list of OpinionDetail entries; setResult keeps the
 * caller's list itself rather than a copy.
 */
package com.app.jdt.model;

import com.app.jdt.entity.OpinionDetail;

import java.util.List;

public class OpinionDetailModel extends BaseModel {
	
	private String orderGuid;
	private List<OpinionDetail> result;
	public String getOrderGuid() {
		return orderGuid;
	}
	public List<OpinionDetail> getResult() {
		return result;
	}
	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}
	public void setResult(List<OpinionDetail> result) {
		this.result = result;
	}
	

}
