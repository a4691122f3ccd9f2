/*
 * Stores one record of string fields plus an int id and an Integer opStatus, with direct getters
 * and setters and no other logic.
 */
package com.app.jdt.entity;

public class OpinionDetail extends BaseBean {
	/**
	 * id is a primitive int, so it reads 0 until set, while opStatus, an Integer, stays null until
	 * set.
	 */
	private int id;
	private String yj;
	private String yjr;
	private String yjsj;
	private String zbguid;
	private String fj;
	/**
	 * 意见管理状态
	 */
	private Integer opStatus;

	public String getFj() {
		return fj;
	}

	public int getId() {
		return id;
	}

	public Integer getOpStatus() {
		return opStatus;
	}

	public String getYj() {
		return yj;
	}

	public String getYjr() {
		return yjr;
	}

	public String getYjsj() {
		return yjsj;
	}

	public String getZbguid() {
		return zbguid;
	}

	public void setFj(String fj) {
		this.fj = fj;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setOpStatus(Integer opStatus) {
		this.opStatus = opStatus;
	}

	public void setYj(String yj) {
		this.yj = yj;
	}

	public void setYjr(String yjr) {
		this.yjr = yjr;
	}

	public void setYjsj(String yjsj) {
		this.yjsj = yjsj;
	}

	public void setZbguid(String zbguid) {
		this.zbguid = zbguid;
	}
}
