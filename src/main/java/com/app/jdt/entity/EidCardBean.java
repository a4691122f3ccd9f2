/*
 * Holds the values xm, mz, xb, csrq, dz, sfz, sfzxp and gj as plain strings, each with its own
 * getter and setter. Nothing is parsed or checked, so every format is whatever the source
 * supplied.
 */
package com.app.jdt.entity;

/**
 * 二代证rfid数据
 */
public class EidCardBean extends BaseBean{

	private String xm;
	
	private String mz;
	
	private String xb;
	
	/**
	 * csrq is kept as text rather than a date type, so this class enforces no date format.
	 */
	private String csrq;
	
	private String dz;
	
	private String sfz;
	
	private String sfzxp;
	
	private String gj;

	public String getCsrq() {
		return csrq;
	}

	public String getDz() {
		return dz;
	}

	public String getGj() {
		return gj;
	}

	public String getMz() {
		return mz;
	}

	public String getSfz() {
		return sfz;
	}

	public String getSfzxp() {
		return sfzxp;
	}

	public String getXb() {
		return xb;
	}

	public String getXm() {
		return xm;
	}

	public void setCsrq(String csrq) {
		this.csrq = csrq;
	}

	public void setDz(String dz) {
		this.dz = dz;
	}

	public void setGj(String gj) {
		this.gj = gj;
	}

	public void setMz(String mz) {
		this.mz = mz;
	}

	public void setSfz(String sfz) {
		this.sfz = sfz;
	}

	public void setSfzxp(String sfzxp) {
		this.sfzxp = sfzxp;
	}

	public void setXb(String xb) {
		this.xb = xb;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}
	
	
}
