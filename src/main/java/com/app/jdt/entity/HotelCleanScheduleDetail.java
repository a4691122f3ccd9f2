/*
 * Describes one scheduled room-cleaning entry: the order and house it belongs to, cleaning
 * progress and score, status flags kept as strings, the put time and the responsible person. It is
 * a plain data holder whose only behaviour comes from two fastjson annotations that shape its JSON
 * form.
 */
package com.app.jdt.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class HotelCleanScheduleDetail extends BaseBean {

	private static final long serialVersionUID = 1L;
	/**
	 * fastjson leaves this field out when it serializes the object, so the array never appears in
	 * JSON output, but setGuidArray can still set it.
	 */
	@JSONField(serialize=false)
	private String[] guidArray;
	private String guid;		//主键
	private String ddguid;
	private String fwguid;
	private String goHotelTime;
	private House house;
	/**
	 * This Integer and the Double houseScore may be null when absent, unlike the primitive percent
	 * and score in HotelCleanHouseList.
	 */
	private Integer cleanPercent;
	private String isCanTurnClean;  //是否可以转清洁房
	private String isRollback;//是否退回 是1 / 否
	private String orderType;   //当前订单的类型（住 / 到  / 离）
	private String status;//状态， 完成1   未完成0
	private Double houseScore;
	/**
	 * fastjson writes and reads this Date with the full year-month-day hour:minute:second pattern
	 * in 24-hour form.
	 */
	@JSONField(format = "yyyy-MM-dd HH:mm:ss")
	private Date putTime;
	private String liablePerson;
	private String houseStatus;
	private String ylddguid;  //预留订单companyguid
	private String zbguid;  //值班任务guid
	/**
	 * The accessors are isChoose and setChoose, so bean-style tools expose this as a property
	 * named choose. Being primitive, it starts false.
	 */
	private boolean isChoose;
	
	
	public Integer getCleanPercent() {
		return cleanPercent;
	}
	public String getDdguid() {
		return ddguid;
	}
	public String getFwguid() {
		return fwguid;
	}
	public String getGoHotelTime() {
		return goHotelTime;
	}
	public String getGuid() {
		return guid;
	}
	
	/**
	 * Returns the stored array itself, so writing into it changes this object's contents.
	 */
	public String[] getGuidArray() {
		return guidArray;
	}
	public House getHouse() {
		return house;
	}
	
	public Double getHouseScore() {
		return houseScore;
	}
	public String getHouseStatus() {
		return houseStatus;
	}
	public String getIsCanTurnClean() {
		return isCanTurnClean;
	}
	public String getIsRollback() {
		return isRollback;
	}
	public String getLiablePerson() {
		return liablePerson;
	}
	public String getOrderType() {
		return orderType;
	}
	public Date getPutTime() {
		return putTime;
	}
	public String getStatus() {
		return status;
	}
	public String getYlddguid() {
		return ylddguid;
	}
	public String getZbguid() {
		return zbguid;
	}
	public boolean isChoose() {
		return isChoose;
	}
	public void setChoose(boolean isChoose) {
		this.isChoose = isChoose;
	}
	public void setCleanPercent(Integer cleanPercent) {
		this.cleanPercent = cleanPercent;
	}
	public void setDdguid(String ddguid) {
		this.ddguid = ddguid;
	}
	public void setFwguid(String fwguid) {
		this.fwguid = fwguid;
	}
	public void setGoHotelTime(String goHotelTime) {
		this.goHotelTime = goHotelTime;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public void setGuidArray(String[] guidArray) {
		this.guidArray = guidArray;
	}
	public void setHouse(House house) {
		this.house = house;
	}
	public void setHouseScore(Double houseScore) {
		this.houseScore = houseScore;
	}
	public void setHouseStatus(String houseStatus) {
		this.houseStatus = houseStatus;
	}
	public void setIsCanTurnClean(String isCanTurnClean) {
		this.isCanTurnClean = isCanTurnClean;
	}
	public void setIsRollback(String isRollback) {
		this.isRollback = isRollback;
	}
	public void setLiablePerson(String liablePerson) {
		this.liablePerson = liablePerson;
	}
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	public void setPutTime(Date putTime) {
		this.putTime = putTime;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setYlddguid(String ylddguid) {
		this.ylddguid = ylddguid;
	}
	public void setZbguid(String zbguid) {
		this.zbguid = zbguid;
	}
}
