/*
 * Pairs a zbguid string with result, an AlreadyPayBean. Each goes through a plain getter and
 * setter and starts as null.
 */
package com.app.jdt.model;

import com.app.jdt.entity.AlreadyPayBean;

public class AlreadyPayModel extends BaseModel {

	private AlreadyPayBean result;
	private String zbguid;

	public AlreadyPayBean getResult() {
		return result;
	}

	public String getZbguid() {
		return zbguid;
	}

	public void setResult(AlreadyPayBean result) {
		this.result = result;
	}

	public void setZbguid(String zbguid) {
		this.zbguid = zbguid;
	}

}
