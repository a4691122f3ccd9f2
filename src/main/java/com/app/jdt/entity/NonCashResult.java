/*
 * Groups NonCashBean entries under one sklx and sklxGuid, with a count sl, a total zje and a
 * selection flag, all stored as given.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * 非现金收款结果
 */
public class NonCashResult extends BaseBean {
	private String xm;
	private String sklx;
	/** 单数 */
	private int sl;
	private double zje;
	private String sklxGuid;
	/**
	 * Nothing in this class derives sl or zje from detail, so whoever fills the list must keep the
	 * count and total in step with it.
	 */
	private List<NonCashBean> detail;
	
	private boolean isCheked;

	public boolean isCheked() {
		return isCheked;
	}

	public void setCheked(boolean isCheked) {
		this.isCheked = isCheked;
	}

	public List<NonCashBean> getDetail() {
		return detail;
	}

	public String getSklx() {
		return sklx;
	}

	public String getSklxGuid() {
		return sklxGuid;
	}

	public int getSl() {
		return sl;
	}

	public String getXm() {
		return xm;
	}

	public double getZje() {
		return zje;
	}

	public void setDetail(List<NonCashBean> detail) {
		this.detail = detail;
	}

	public void setSklx(String sklx) {
		this.sklx = sklx;
	}

	public void setSklxGuid(String sklxGuid) {
		this.sklxGuid = sklxGuid;
	}

	public void setSl(int sl) {
		this.sl = sl;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public void setZje(double zje) {
		this.zje = zje;
	}
}
