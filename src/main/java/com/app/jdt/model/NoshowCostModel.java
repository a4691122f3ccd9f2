/*
 * Holds guid, noshowqrbz and result strings plus a tqtfje double, all with plain accessors.
 */
package com.app.jdt.model;

public class NoshowCostModel extends BaseModel{

	private String guid;
	private String noshowqrbz;
	private String result;
	/**
	 * A primitive double, so it reads 0.0 until set and can never be null.
	 */
	private double tqtfje;
	
	public String getGuid() {
		return guid;
	}
	public String getNoshowqrbz() {
		return noshowqrbz;
	}
	public String getResult() {
		return result;
	}
	public double getTqtfje() {
		return tqtfje;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public void setNoshowqrbz(String noshowqrbz) {
		this.noshowqrbz = noshowqrbz;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public void setTqtfje(double tqtfje) {
		this.tqtfje = tqtfje;
	}
}
