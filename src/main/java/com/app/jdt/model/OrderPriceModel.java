/*
 * Holds a guid, an sfxd string and a Fwddzb result, the same result type that OrderDetailModel
 * uses.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Fwddzb;

public class OrderPriceModel extends BaseModel {

	private String guid;
	/**
	 * Null until setResult is called.
	 */
	private Fwddzb result;
	private String sfxd;
	
	public String getGuid() {
		return guid;
	}
	
	public Fwddzb getResult() {
		return result;
	}
	public String getSfxd() {
		return sfxd;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public void setResult(Fwddzb result) {
		this.result = result;
	}
	public void setSfxd(String sfxd) {
		this.sfxd = sfxd;
	}
}
