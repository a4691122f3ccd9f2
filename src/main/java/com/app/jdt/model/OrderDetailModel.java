/*
 * Holds a guid, a Fwddzb result and an isdetail int.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Fwddzb;

public class OrderDetailModel extends BaseModel {

	private static final long serialVersionUID = 1L;
	private String guid;
	private Fwddzb result;
	/**
	 * A primitive int, so it is 0 until setIsdetail is called and cannot be null.
	 */
	private int isdetail;
	
	
	public String getGuid() {
		return guid;
	}

	public Fwddzb getResult() {
		return result;
	}
	
	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setResult(Fwddzb result) {
		this.result = result;
	}

	public int getIsdetail() {
		return isdetail;
	}

	public void setIsdetail(int isdetail) {
		this.isdetail = isdetail;
	}


}
