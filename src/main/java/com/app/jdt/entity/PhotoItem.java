/*
 * Holds one photo record with its ids, path, status and sequencing fields. It uses boxed Integer
 * fields so that unset values stay null, and has no logic beyond getters and setters.
 */
package com.app.jdt.entity;

public class PhotoItem extends BaseBean {

	private String guid;
	private String csId;
	private String fid;
	private String pno;
	private String status;
	/**
	 * size, picseq, cover and syncStatus are Integers that read null when unset. Unboxing one then
	 * throws a NullPointerException.
	 */
	private Integer size;
	private String bigpath;
	/**
	 * A free-text time with no format enforced.
	 */
	private String times;
	private Integer picseq;
	private Integer cover;
	/**
	 * type1, type2 and type3 are independent strings, and none is derived from another.
	 */
	private String type1;
	private String type2;
	private String type3;
	private Integer syncStatus;

	public String getBigpath() {
		return bigpath;
	}

	public Integer getCover() {
		return cover;
	}

	public String getCsId() {
		return csId;
	}

	public String getFid() {

		return fid;
	}

	public String getGuid() {
		return guid;
	}

	public Integer getPicseq() {
		return picseq;
	}

	public String getPno() {
		return pno;
	}

	public Integer getSize() {
		return size;
	}

	public String getStatus() {
		return status;
	}

	public Integer getSyncStatus() {
		return syncStatus;
	}

	public String getTimes() {
		return times;
	}

	public String getType1() {
		return type1;
	}

	public String getType2() {
		return type2;
	}

	public String getType3() {
		return type3;
	}

	public void setBigpath(String bigpath) {
		this.bigpath = bigpath;
	}

	public void setCover(Integer cover) {
		this.cover = cover;
	}

	public void setCsId(String csId) {
		this.csId = csId;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	/**
	 * Stores the value as given, so null clears the sequence and no order is checked.
	 */
	public void setPicseq(Integer picseq) {
		this.picseq = picseq;
	}

	public void setPno(String pno) {
		this.pno = pno;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSyncStatus(Integer syncStatus) {
		this.syncStatus = syncStatus;
	}

	public void setTimes(String times) {
		this.times = times;
	}

	public void setType1(String type1) {
		this.type1 = type1;
	}

	public void setType2(String type2) {
		this.type2 = type2;
	}

	public void setType3(String type3) {
		this.type3 = type3;
	}
}
