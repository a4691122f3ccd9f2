/*
 * Mutable holder, extending BaseBean, for one image record whose fields are all strings: a big
 * path, cover, sequence, size, status, sync status, times, three type slots and several
 * identifiers. Each field has a getter and setter that pass the value through unchanged, so
 * callers must parse any numeric or flag meaning themselves.
 */
package com.app.jdt.entity;

public class HotelImage extends BaseBean {
	private String bigpath;
	private String cover;
	private String csId;
	private String fid;
	private String guid;
	private String picseq;
	private String pno;
	/**
	 * size is a String, so no unit, number format or range is enforced here.
	 */
	private String size;
	private String status;
	private String syncStatus;
	private String times;
	private String type1;
	private String type2;
	private String type3;

	/**
	 * Leaves every field null for callers to fill through the setters.
	 */
	public HotelImage() {
	}


	/**
	 * Shortcut that sets only bigpath and type1; the other twelve fields stay null until set.
	 */
	public HotelImage(String path,String type){
		this.bigpath=path;
		this.type1=type;
	}
	public String getBigpath() {
		return this.bigpath;
	}

	public String getCover() {
		return this.cover;
	}

	public String getCsId() {
		return this.csId;
	}

	public String getFid() {
		return this.fid;
	}

	public String getGuid() {
		return this.guid;
	}

	public String getPicseq() {
		return this.picseq;
	}

	public String getPno() {
		return this.pno;
	}

	public String getSize() {
		return this.size;
	}

	public String getStatus() {
		return this.status;
	}

	public String getSyncStatus() {
		return this.syncStatus;
	}

	public String getTimes() {
		return this.times;
	}

	public String getType1() {
		return this.type1;
	}

	public String getType2() {
		return this.type2;
	}

	public String getType3() {
		return this.type3;
	}

	public void setBigpath(String bigpath) {
		this.bigpath = bigpath;
	}

	public void setCover(String cover) {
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

	public void setPicseq(String picseq) {
		this.picseq = picseq;
	}

	public void setPno(String pno) {
		this.pno = pno;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSyncStatus(String syncStatus) {
		this.syncStatus = syncStatus;
	}

	public void setTimes(String times) {
		this.times = times;
	}

	/**
	 * The three type slots are independent; setting one never touches the other two.
	 */
	public void setType1(String chahao) {
		this.type1 = chahao;
	}

	public void setType2(String koufenghao) {
		this.type2 = koufenghao;
	}

	public void setType3(String zhaoweihao) {
		this.type3 = zhaoweihao;
	}

	
}
